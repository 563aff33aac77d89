/*
 * Bottom-sheet dialog where the user picks a timer value from two wheels, one over 0–3 and one
 * over 1–60. Two Ref.IntRef cells are shared between each wheel's WheelDataProvider and the
 * confirm ViewActionHandler, so the handler reads whatever the cells hold when tapped. Cancel only
 * dismisses.
 */
package com.ralterix.radio.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.util.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralterix.radio.databinding.DialogTimedOffBinding
import com.ralterix.radio.ui.mine.TimedOffActivity
import app.radio.channel.ViewActionHandler
import app.radio.channel.WheelDataProvider
import kotlin.jvm.internal.Ref
import app.ui.callbacks.ListenerDispatch

class TimedOffDialog (activity:TimedOffActivity,listener: ListenerDispatch) : BottomSheetDialog(activity) {
    val onTimeSelected: (Int) -> Unit = listener
    init {
        val binding = DialogTimedOffBinding.inflate(LayoutInflater.from(activity))
        val wwSelectIndex = Ref.IntRef()
        val nnSelectIndex = Ref.IntRef()
        val wwData = arrayListOf(0, 1, 2, 3)
        binding.dateWheelLayout.setData(wwData)
        val nnData = (1..60).map { it }
        binding.dateWheelLayout2.setData(nnData)
        // The second wheel shows 20 by default and its cell is seeded with 20 too, so confirming
        // without scrolling reads 20; the first cell keeps IntRef's starting 0.
        binding.dateWheelLayout2.setDefaultValue(20)
        nnSelectIndex.element = 20
        binding.dateWheelLayout.setOnOptionSelectedListener(WheelDataProvider(wwSelectIndex, wwData, 0))
        binding.dateWheelLayout2.setOnOptionSelectedListener(WheelDataProvider(nnSelectIndex, nnData, 1))
        FileUtils.setOnClick(binding.tvCancel) { dismiss() }

        FileUtils.setOnClick(binding.tvConfirm, ViewActionHandler(0, wwSelectIndex, nnSelectIndex, this))
        setContentView(binding.root)
        // Clears the Material sheet container's background so only the inflated layout's
        // background shows; skipped if the window or view is missing.
        window?.let {
            val parentView = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
