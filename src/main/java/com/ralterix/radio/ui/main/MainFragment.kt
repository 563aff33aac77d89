package com.ralterix.radio.ui.main

import android.content.Intent
import android.net.Uri
import ads.AdHelper
import app.ui.handlers.MainFragmentClickHandler
import app.util.FileUtils
import com.ralterix.radio.databinding.FragmentMainBinding
import com.ralterix.radio.ui.BaseFragment
import com.whxm.freemobilephoneradio.R
import ui.window.WindowHelper

/**
 * The home-links page: its radio, category and radar pictures open the ximalaya radio and
 * category pages and the radio.cn home page, each after an ad (MainFragmentClickHandler kinds 0
 * to 2).
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {

    companion object {
        /** Opens url in a browser app, or says that there is none. */
        @JvmStatic
        fun openUrl(fragment: MainFragment, url: String) {
            // Uri.parse does not check the url. A malformed one fails only when an app tries to
            // open it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // With no app for ACTION_VIEW, startActivity would throw, so the toast is shown
            // instead.
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivity(intent)
            } else {
                WindowHelper.showFragmentToast(fragment, "没有浏览器应用")
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_main

    override fun initData() {
    }

    override fun initView() {
        val binding = dataBinding
        // The kind number alone picks the page a picture opens. Changing a number changes the
        // target.
        FileUtils.setOnClick(binding.ivMainRadio, MainFragmentClickHandler(this, 0))
        FileUtils.setOnClick(binding.ivMainClass, MainFragmentClickHandler(this, 1))
        FileUtils.setOnClick(binding.ivMainRadar, MainFragmentClickHandler(this, 2))
    }

    override fun lazyLoad() {
        // Shown from lazyLoad, not initView.
        AdHelper.showAd(requireActivity(), dataBinding.flAd)
    }
}
