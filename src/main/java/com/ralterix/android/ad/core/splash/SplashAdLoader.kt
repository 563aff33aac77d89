package com.ralterix.android.ad.core.splash

import ad.splash.ClosedState
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.provider.AdParams
import app.util.Logger
import adsdk.AdSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.koin.java.KoinJavaComponent

private const val TAG = "CJAdSdk.AdLoad.Splash"

/**
 * How long the ad SDK may take to answer before it reports the load as failed.
 */
private const val SPLASH_TIMEOUT_MILLIS = 3500

/**
 * Asks the ad SDK for a splash ad on the settings' splash slot. An ad that comes shows in this
 * screen until it closes; then, or on the SDK's answer without an ad (none, an error, the time
 * running out), the splash state is closed and [onDone] runs.
 */
fun ComponentActivity.loadSplashAd(onDone: () -> Unit) {
    val codeId = KoinJavaComponent.get<AdParams>(AdParams::class.java).splashAdId
    // Every way out goes through done, so the splash state is always closed before onDone runs.
    val done = {
        AdSdk.splashAdManager().splashState.value = ClosedState.instance
        onDone()
    }
    Logger.log(TAG, "start to load splashAd , codeId $codeId")
    val slot = AdSlot.Builder().setCodeId(codeId).setOrientation(1).build()
    TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(slot, object : TTAdNative.CSJSplashAdListener {
        // Loading alone shows nothing; the ad shows once it has rendered.
        override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

        override fun onSplashLoadFail(error: CSJAdError) {
            Logger.log(TAG, "splashAd load failed, code ${error.code}, message ${error.msg}")
            done()
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd) {
            ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd) {}

                override fun onSplashAdClick(ad: CSJSplashAd) {}

                // Any close type ends the splash.
                override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) = done()
            })
            // The ad replaces this screen's content with a new FrameLayout.
            ad.showSplashView(FrameLayout(this@loadSplashAd).also { setContentView(it) })
        }

        override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
            Logger.log(TAG, "splashAd render failed, code ${error.code}, message ${error.msg}")
            done()
        }
    }, SPLASH_TIMEOUT_MILLIS)
}
