package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * The cold-start splash screen the app's launcher extends: it asks for the privacy agreement until
 * it has been given, then asks the ad SDK for a splash ad and, on the answer or when the shown ad
 * closes, leaves for the app's first screen.
 */
abstract class SplashAdLauncherActivity : AppCompatActivity() {
    /**
     * The app's splash mode (the launcher gives 2).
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
        // Without a stored agreement the strict dialog comes first, and the splash ad is only
        // asked for after the user agrees.
        if (AdLocalCache.isPrivacyAgree()) showSplashAd() else showPrivacyDialog(::showSplashAd, true)
    }

    /**
     * goMain comes before finish, so the app's first screen is open when this one closes.
     */
    private fun showSplashAd() = loadSplashAd {
        goMain()
        finish()
    }
}
