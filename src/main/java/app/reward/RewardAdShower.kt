/*
 * Shows a rewarded ad from the given activity and lays a tip overlay over the ad page while it
 * plays. render installs a RewardVideoListener that shares a reward flag with this call. That
 * listener calls back into addCustomShowView when the ad shows and into removeCustomShowView when
 * it closes. Both of those methods look up the current top activity at call time, not the stored
 * one, because the ad page is a different activity.
 */
package app.reward

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.radio.databinding.DialogRewardVideoTipBinding
import com.whxm.freemobilephoneradio.R
import ads.AdHelper
import adsdk.AdRenderer
import adsdk.AdWrapper
import adsdk.RenderCallback
import app.util.Logger
import adsdk.AdSdk
import kotlin.jvm.internal.Ref

/**
 * 激励视频广告展示类
 */
class RewardAdShower(
    activity: FragmentActivity
) : AdRenderer {

    /**
     * Kept as a plain Activity: render shows the ad on it, and the listener uses it for its error
     * toast.
     */
    val activity: Activity = activity

    override fun render(adWrapper: AdWrapper, renderCallback: RenderCallback) {
        // The cast throws if a different wrapper type is passed; this renderer accepts
        // only rewarded ads.
        val rewardAd = adWrapper as MediationRewardAd
        /**
         * 是否已收到奖励发放回调
         */
        val verifyState = Ref.BooleanRef()
        rewardAd.run {
            nativeAd.apply {
                // When the mediation manager is not ready, no ad is shown, and after a toast the
                // caller gets onError(-1) instead of any listener events.
                if (mediationManager.isReady) {
                    setRewardAdInteractionListener(
                        RewardVideoListener(
                            rewardVideoAd = nativeAd,
                            loader = this@RewardAdShower,
                            callback = renderCallback,
                            adData = rewardAd,
                            verifyState = verifyState,
                        )
                    )
                    showRewardVideoAd(this@RewardAdShower.activity)
                } else {
                    AdHelper.showToast(this@RewardAdShower.activity, "广告加载失败，请重试~")
                    Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd is not ready to show, skip.")
                    renderCallback.onError(-1)
                }
            }
        }
    }

    /**
     * 添加自定义的可视布局在激励页上
     */
    fun addCustomShowView() {
        // topActivity may give no activity, and in that case no overlay is added.
        val tipActivity = AdSdk.topActivity?.get()
        if (tipActivity != null) {
            run {
                // 构造提示视图，添加到激励页上
                val binding = DialogRewardVideoTipBinding.inflate(LayoutInflater.from(activity))
                val rootView = binding.root
                binding.mustTipTv.text =
                    "奖励申请中(${AdConfigCache.businessId})...请勿退出"
                // removeCustomShowView finds the overlay again by this fixed id. Two adds without
                // a remove place two views with the same id, and a single remove then takes off
                // only the first one found.
                rootView.id = R.id.id_reward_custom_float_view
                tipActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content).addView(rootView)
            }
        }
    }

    /**
     * 移除自定义显示view
     */
    fun removeCustomShowView() {
        val tipActivity = AdSdk.topActivity?.get()
        if (tipActivity != null) {
            val decorView =
                tipActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // 移除激励页上的自定义视图
            val tipView = decorView.findViewById<View>(R.id.id_reward_custom_float_view)
            // When no overlay is present, nothing is removed, so a close without an earlier show
            // has no effect here.
            if (tipView != null) {
                decorView.removeView(tipView)
            }
        }
    }
}
