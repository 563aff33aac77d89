package com.ralterix.android.ad.core.splash

import ad.splash.ClosedState
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import b4.AdSdk
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * The cold-start splash screen the app's launcher extends: it asks for the privacy agreement until
 * it has been given, then shows the splash ad and leaves for the app's first screen. The ad SDK is
 * a stand-in with no splash ad, so it leaves at once.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity() {
    /**
     * The app's splash mode (the launcher gives 2); with no splash ad every mode leaves the same way.
     */
    abstract fun splashMode(): Int

    /**
     * Asks for the privacy agreement; [onAgreed] goes on with the launch.
     */
    abstract fun showPrivacyDialog(onAgreed: () -> Unit, isStrict: Boolean)

    /**
     * Opens the app's first screen.
     */
    abstract fun goMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdLocalCache.isPrivacyAgree()) showSplashAd() else showPrivacyDialog(::showSplashAd, true)
    }

    private fun showSplashAd() {
        AdSdk.splashAdManager().splashState.value = ClosedState.instance
        goMain()
        finish()
    }
}
