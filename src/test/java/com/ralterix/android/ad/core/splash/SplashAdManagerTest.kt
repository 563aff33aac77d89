/*
 * Checks that the splash manager opens the hot splash screen only when the app comes back to the
 * front with consent stored. The test sets up MMKV, the ad cache and Koin itself, then calls the
 * manager's activity start and stop methods directly. It idles the main looper after each start so
 * that posted work runs. Without consent the state stays closed. With consent, a start while
 * another activity is in front starts nothing. Only after as many stops as starts does the next
 * start set the loading state and launch HotSplashAdLauncherActivity.
 */
package com.ralterix.android.ad.core.splash

import ad.splash.ClosedState
import ad.splash.LoadingState
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import adsdk.AdSdk
import com.tencent.mmkv.MMKV
import app.di.KoinStartDeclaration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The plain Application, not App, hosts this test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdManagerTest {
    @Test
    fun comingBackToTheFrontOpensTheHotSplashOnlyOnceConsentIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        // With the plain Application nothing else sets up MMKV, the ad cache or Koin, so the test
        // does it before fetching the manager.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        AdLocalCache.init()
        startKoin(KoinStartDeclaration(app))
        val manager = AdSdk.splashAdManager()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        manager.onActivityStarted(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(ClosedState.instance, manager.splashState.value)
        assertNull(shadowOf(activity).nextStartedActivity)

        // A second activity started while one is in front is no return to the front.
        AdLocalCache.setPrivacyAgree(true)
        manager.onActivityStarted(activity)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Two stops balance the two starts above, so the next start counts as a return to the
        // front.
        manager.onActivityStopped(activity)
        manager.onActivityStopped(activity)
        manager.onActivityStarted(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(LoadingState.instance, manager.splashState.value)
        val hotSplash = shadowOf(activity).nextStartedActivity
        assertEquals(HotSplashAdLauncherActivity::class.java.name, hotSplash.component!!.className)

        // The hot splash asks the ad SDK for a splash ad and closes on its no-ad answer.
        assertTrue(Robolectric.buildActivity(HotSplashAdLauncherActivity::class.java, hotSplash).setup().get().isFinishing)
        // Once the hot splash has finished on the no-ad answer, the manager is back in its closed
        // state.
        assertEquals(ClosedState.instance, manager.splashState.value)
    }

    /**
     * Stopping Koin lets the next test's startKoin run, since Koin refuses a second start while
     * one is running.
     */
    @After
    fun stop() = stopKoin()
}
