/*
 * Launches LauncherActivity on the plain Application, after starting Koin, MMKV and the ad cache
 * and planting the logging tree, and checks which screen it goes to. Each launch runs setup and
 * then five seconds of main-looper time, so posted start-up steps have finished before the checks.
 * Without stored consent, a dialog waits and nothing starts until its agree view is clicked. With
 * consent no dialog shows and one splash answer is logged. The launcher then starts MainActivity
 * and finishes, with the splash state closed.
 */
package com.ralterix.radio.ui

import ad.splash.ClosedState
import android.app.Application
import android.os.Looper
import android.view.View
import app.util.LogRegistry
import app.util.Logger
import adsdk.AdSdk
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.radio.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import app.di.KoinStartDeclaration
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// The plain Application, not App, hosts these tests, which start Koin and the stores and plant
// the ad SDK's log as App.onCreate does. The ad SDK stand-in has no splash ad.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherActivityTest {

    @Before
    fun startAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        startKoin(KoinStartDeclaration(app))
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        AdLocalCache.init()
        // The check keeps the tree from being planted twice when an earlier setup already added
        // it. trees is rebuilt from the forest so that it includes the tree.
        if (Logger.tree !in LogRegistry.forest) {
            LogRegistry.forest.add(Logger.tree)
            LogRegistry.trees = LogRegistry.forest.toTypedArray()
        }
    }

    @After
    fun stop() = stopKoin()

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }

    /**
     * Null while the launcher has started nothing.
     */
    private fun nextScreen(launcher: LauncherActivity) = shadowOf(launcher).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchAsksForConsentAndOpensTheMainScreenOnceItIsGiven() {
        val launcher = launch()
        assertNull(nextScreen(launcher))

        // Clicking agree and letting five more seconds pass stores consent and lets the launcher
        // go on to MainActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(AdLocalCache.isPrivacyAgree())
        assertEquals(MainActivity::class.java.name, nextScreen(launcher))
    }

    @Test
    fun laterLaunchAsksTheAdSdkForTheSplashAdAndGoesOnToTheMainScreenOnItsAnswer() {
        AdLocalCache.setPrivacyAgree(true)

        val launcher = launch()
        assertNull(ShadowDialog.getLatestDialog())
        // The stand-in's no-ad answer names the slot that the request asked for.
        val answers = ShadowLog.getLogsForTag("CJAdSdk.AdLoad.Splash").map { it.msg }
        // Exactly one logged answer names the radio-splash slot, so the launch asked for the
        // splash ad once.
        assertEquals(1, answers.count { it.contains("no ad for code id radio-splash") })
        assertEquals(MainActivity::class.java.name, nextScreen(launcher))
        assertTrue(launcher.isFinishing)
        assertEquals(ClosedState.instance, AdSdk.splashAdManager().splashState.value)
    }
}
