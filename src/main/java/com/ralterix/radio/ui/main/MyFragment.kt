package com.ralterix.radio.ui.main

import android.view.View
import ads.AdHelper
import app.lazyinit.DelegateSupplier
import app.radio.channel.ObserverFunctionWrapper
import app.teenage.ui.TeenageModeHolder
import app.ui.handlers.MyFragmentHandler
import app.util.FileUtils
import app.utils.system.DeviceUtils
import com.ralterix.radio.databinding.FragmentMyBinding
import com.ralterix.radio.ui.BaseFragment
import com.whxm.freemobilephoneradio.R
import snow.player.lifecycle.PlayerViewModel

/**
 * The "我的" tab: the sleep-timer label, the teenage-mode state, and the entries that open teenage
 * mode, the sleep timer, feedback, the contact dialog, about and the four policy pages
 * (MyFragmentHandler kinds 2 to 10, in that order).
 */
class MyFragment : BaseFragment<FragmentMyBinding>() {

    /**
     * initData casts the value to PlayerViewModel, so the supplier must yield one.
     */
    val playerViewModelLazy: Lazy<Any?> = lazy(DelegateSupplier(this, 7))

    override fun getLayoutId() = R.layout.fragment_my

    override fun initData() {
        val playerViewModel = playerViewModelLazy.value as PlayerViewModel
        DeviceUtils.initPlayerViewModel(requireContext(), playerViewModel)
        // While a sleep timer runs the label counts down its time left, else it reads "已关闭".
        playerViewModel.sleepTimerStarted.observe(this, ObserverFunctionWrapper(2, MyFragmentHandler(this, 1)))
    }

    override fun initView() {
        val binding = requireBinding()
        // Order matters: a row's index plus 2 is its handler kind, so llTeenager is kind 2 and
        // ll_third_list is kind 10. Inserting a row shifts every later kind.
        val rows = listOf(
            binding.llTeenager, binding.llTimer, binding.llFeedback, binding.llService, binding.llAbout,
            binding.llUser, binding.llPrivate, binding.root.findViewById<View>(R.id.ll_person_list),
            binding.root.findViewById<View>(R.id.ll_third_list),
        )
        rows.forEachIndexed { index, row -> FileUtils.setOnClick(row, MyFragmentHandler(this, index + 2)) }
    }

    override fun lazyLoad() {
        AdHelper.showAd(requireActivity(), requireBinding().flAd)
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a change made on the teenage mode page shows on return.
        requireBinding().tvMineTeenager.text = if (TeenageModeHolder.manager.isModeOpen) "已开启" else "未开启"
    }
}
