package com.ralterix.android.ad.core.splash

import ad.splash.ClosedState
import android.os.Bundle
import androidx.activity.ComponentActivity
import b4.AdSdk

/**
 * The splash screen shown over the app when it comes back to the front (SplashAdLaunchTask starts
 * it). The ad SDK is a stand-in with no splash ad, so it closes at once.
 */
class HotSplashAdLauncherActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdSdk.splashAdManager().splashState.value = ClosedState.instance
        finish()
    }
}
