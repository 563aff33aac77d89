/*
 * Shows a local insert ad full screen: an image that opens the ad's jumpUrl when tapped, and a
 * corner label that counts down from 5 through CountDownViewModel, then reads "关闭" and closes the
 * screen. The view model's isStop is set while the activity is paused and cleared on resume.
 * finish reports pendingAd to pendingCallback.
 */
package com.ralterix.android.ad.activity

import ad.interstitial.LocalInterstitialAd
import adsdk.RenderCallback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ralterix.android.ad.core.reward.CountDownViewModel
import com.ralterix.android.ad.repository.model.InsertBean
import kotlinx.coroutines.launch

/**
 * Shows one of the ad server's own insert ads (extra "insertBean") full screen; it can be closed
 * once its seconds have run out, and then tells LocalInsertRenderer's callback.
 */
class LocalInsertAdActivity : ComponentActivity() {
    companion object {
        /**
         * The ad and callback of the insert being shown, set by LocalInsertRenderer before it starts
         * this activity.
         */
        @JvmField
        var pendingAd: LocalInterstitialAd? = null

        @JvmField
        var pendingCallback: RenderCallback? = null

        private const val SHOW_SECONDS = 5
    }

    /**
     * This is retained by ViewModelProvider, so the count survives activity recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CountDownViewModel::class.java] }
    private lateinit var closeView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val insertBean = intent.getSerializableExtra("insertBean") as InsertBean?
        val imageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // With no bean or no jumpUrl, tapping the image does nothing.
            setOnClickListener { insertBean?.jumpUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
        }
        closeView = TextView(this).apply {
            setPadding(32, 32, 32, 32)
            // Taps are ignored until the count reaches 0 or below.
            setOnClickListener { if (viewModel.count.value <= 0) finish() }
        }
        setContentView(FrameLayout(this).apply {
            addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(closeView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        })
        Glide.with(this).load(insertBean?.imgUrl).into(imageView)
        // start is called only on first creation, so a rotation does not call it again on the
        // retained view model.
        if (savedInstanceState == null) viewModel.start(SHOW_SECONDS)
        lifecycleScope.launch {
            // For example, 3 shows "3s", and 0 shows "关闭", the same bound at which a close tap
            // works.
            viewModel.count.collect { closeView.text = if (it > 0) "${it}s" else "关闭" }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isStop = false
    }

    override fun onPause() {
        super.onPause()
        viewModel.isStop = true
    }

    /**
     * Both statics are cleared before the callback runs, so a second finish does not report the
     * close again. Without an ad, the callback is not told.
     */
    override fun finish() {
        super.finish()
        val ad = pendingAd
        val callback = pendingCallback
        pendingAd = null
        pendingCallback = null
        if (ad != null) callback?.onAdClosed(ad)
    }
}
