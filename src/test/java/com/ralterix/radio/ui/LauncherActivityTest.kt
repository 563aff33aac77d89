package com.ralterix.radio.ui

import android.app.Application
import android.os.Looper
import android.view.View
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.radio.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import h.BindingClickListener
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

// The plain Application, not App, hosts these tests, which start Koin and
// the stores as App.onCreate does. The ad SDK stand-in has no splash ad.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherActivityTest {

    @Before
    fun startAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        startKoin(BindingClickListener(app))
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        AdLocalCache.init()
    }

    @After
    fun stop() = stopKoin()

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }

    private fun nextScreen(launcher: LauncherActivity) = shadowOf(launcher).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchAsksForConsentAndOpensTheMainScreenOnceItIsGiven() {
        val launcher = launch()
        assertNull(nextScreen(launcher))

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(AdLocalCache.isPrivacyAgree())
        assertEquals(MainActivity::class.java.name, nextScreen(launcher))
    }

    @Test
    fun laterLaunchGoesStraightToTheMainScreen() {
        AdLocalCache.setPrivacyAgree(true)

        val launcher = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextScreen(launcher))
    }
}
