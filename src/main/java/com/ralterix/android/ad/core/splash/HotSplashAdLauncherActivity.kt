package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * The splash screen shown over the app when it comes back to the front (SplashAdLaunchTask starts
 * it). It asks the ad SDK for a splash ad and closes on the answer or when the shown ad closes.
 */
class HotSplashAdLauncherActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing finish closes this screen on any outcome, showing the activity it was started
        // over.
        loadSplashAd(::finish)
    }
}
