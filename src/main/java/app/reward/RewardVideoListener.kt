/*
 * Turns the rewarded-ad SDK's playback events into one outcome for the render callback. When the
 * ad shows, the listener reports its eCPM and adds the tip overlay. onRewardArrived records a
 * verified reward in the flag shared with RewardAdShower.render. onAdClose removes the overlay and
 * reports either the reward or an error. A video error reports onError(-2) at once and marks
 * itself, so a later close does not report a second error.
 */
package app.reward

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import ads.AdHelper
import adsdk.RenderCallback
import app.util.Logger
import tracking.AdEvent
import tracking.AdTracker
import tracking.AdType
import kotlin.jvm.internal.Ref

/**
 * 激励视频播放监听
 */
internal class RewardVideoListener(
    private val rewardVideoAd: TTRewardVideoAd,
    private val loader: RewardAdShower,
    private val callback: RenderCallback,
    private val adData: MediationRewardAd,
    private val verifyState: Ref.BooleanRef,
) : TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Set only by onVideoError and read at close, so the caller does not get a second onError for
     * the same ad.
     */
    private var videoFailed = false

    override fun onAdShow() {
        Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd onAdShow")
        // ecpm 为字符串，转换为整数后上报
        rewardVideoAd.mediationManager?.showEcpm?.let { ecpmInfo ->
            val ecpm = AdTracker.parseEcpm(ecpmInfo.ecpm)
            // A missing SDK name is reported as an empty string. If the mediation manager or its
            // eCPM info is null, neither the show nor the event is reported, but the overlay and
            // onAdShown still run.
            AdTracker.reportShow(ecpmInfo.sdkName ?: "", AdType.RewardVideo, ecpm)
            AdTracker.reportEvent(adData.getRequestId(), AdEvent.AdShowed, ecpmInfo.sdkName ?: "", AdType.RewardVideo, ecpm)
        }
        loader.addCustomShowView()
        callback.onAdShown(adData, 0, 0)
    }

    override fun onAdVideoBarClick() {
    }

    /**
     * The reward outcome is decided only here, at close: onRewardVerified if onRewardArrived fired
     * earlier, otherwise onError(0) unless onVideoError has already told the failure.
     */
    override fun onAdClose() {
        Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd onAdClose ， rewardVerified ${verifyState.element}")
        loader.removeCustomShowView()
        if (verifyState.element) {
            callback.onRewardVerified()
        } else if (!videoFailed) {
            callback.onError(0)
        }
    }

    override fun onVideoComplete() {
        Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd onVideoComplete")
    }

    override fun onVideoError() {
        Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd onVideoError")
        AdHelper.showToast(loader.activity, "广告加载失败，请重试~")
        // The flag is set before the callback, so an onAdClose that follows sees it and skips
        // onError(0).
        videoFailed = true
        this.callback.onError(-2)
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // 奖励结果以 onRewardArrived 为准
    }

    /**
     * Only a verified arrival sets the flag; the flag is never reset by this listener.
     */
    override fun onRewardArrived(rewardVerify: Boolean, rewardType: Int, rewardBundle: Bundle?) {
        Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd onRewardArrived $rewardVerify")
        if (rewardVerify) verifyState.element = true
    }

    override fun onSkippedVideo() {
        Logger.log("CJAdSdk.AdLoad.Reward", "RewardAd onSkippedVideo")
    }
}
