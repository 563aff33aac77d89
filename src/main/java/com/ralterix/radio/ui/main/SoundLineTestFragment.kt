package com.ralterix.radio.ui.main

import android.view.View
import app.ui.handlers.SoundLineTestHandler
import app.util.FileUtils
import com.ralterix.radio.databinding.FragmentSoundLineTestBinding
import com.ralterix.radio.ui.BaseFragment
import com.whxm.freemobilephoneradio.R

/**
 * The sound-line test page: "开始检测" starts the test after an ad (SoundLineTestHandler kind 1),
 * "重新检测" starts it again at once (kind 2).
 */
class SoundLineTestFragment : BaseFragment<FragmentSoundLineTestBinding>() {

    override fun getLayoutId() = R.layout.fragment_sound_line_test

    override fun initData() {
    }

    override fun initView() {
        val binding = dataBinding
        FileUtils.setOnClick(binding.btnStartSoundTest, SoundLineTestHandler(this, 1))
        FileUtils.setOnClick(binding.btnRestartTest, SoundLineTestHandler(this, 2))
    }

    /**
     * Unlike the other tabs, no ad is put into flAd here.
     */
    override fun lazyLoad() {
    }

    /** Leaves the start or result panel for the recording panel. */
    fun startTest() {
        // Only these three panels change. llSoundTestProgress keeps whatever visibility it had.
        val binding = dataBinding
        binding.llStartSoundTest.visibility = View.GONE
        binding.llSoundTestResult.visibility = View.GONE
        binding.llSoundRecord.visibility = View.VISIBLE
    }
}
