/*
 * Starts MainActivity on the plain Application with Koin, MMKV and the ad cache set up and consent
 * stored. The teenage manager runs on its own clock at a fixed instant, and the stored prompt time
 * is cleared. One test clicks each bottom tab and checks the pager page and the resumed fragment.
 * Another withdraws consent and checks that the start-up waits for it before asking for its single
 * insert ad and then shows the teenage prompt. A third checks that the prompt shows at most once a
 * day and never while the mode is open.
 */
package com.ralterix.radio.ui.main

import android.app.Application
import android.os.Looper
import java.time.Duration
import app.privacy.MmkvStore
import app.teenage.ui.TeenageModeHolder
import app.util.LogRegistry
import app.util.Logger
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.radio.databinding.ActivityMainBinding
import com.ralterix.radio.ui.local.LocalMusicFragment
import com.ralterix.radio.ui.mychannel.MyChannelFragment
import com.ralterix.radio.ui.recreation.WheelGameFragment
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import app.di.KoinStartDeclaration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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

// The plain Application, not App, hosts these tests, which start Koin and
// the stores as App.onCreate does. Consent is stored, so the start-up steps go straight on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityTest {
    private val manager = TeenageModeHolder.manager
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun startAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        startKoin(KoinStartDeclaration(app))
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        AdLocalCache.init()
        AdLocalCache.setPrivacyAgree(true)
        manager.useSystemTime = false
        manager.fakeTimeMillis = 1_700_000_000_000L
        // With a stored show time of 0, the first launch of each test shows the teenage prompt.
        MmkvStore.putValue(0L, "KEY_SHOW_DIALOG_TIME")
    }

    @After
    fun stop() {
        // The manager is put back on the system clock with the mode closed, so later tests do not
        // inherit this test's fixed time.
        manager.useSystemTime = true
        manager.isModeOpen = false
        stopKoin()
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper lets the start-up work posted during setup run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun eachTabOpensItsPage() {
        val activity = launch()
        val binding = activity.dataBinding as ActivityMainBinding
        val pages = listOf(MyChannelFragment::class.java, LocalMusicFragment::class.java,
            WheelGameFragment::class.java, MyFragment::class.java)

        // The tabs are clicked from last to first, so the first tab is clicked only after the
        // pager has left it.
        for (index in pages.indices.reversed()) {
            binding.mustTabLl.getChildAt(index).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, binding.mustViewPager.currentItem)
            assertTrue(binding.mustTabLl.getChildAt(index).findViewById<android.view.View>(R.id.must_icon_iv).isSelected)
            // single() fails unless exactly one resumed fragment of the expected class exists, so
            // only the current page is resumed.
            val page = activity.supportFragmentManager.fragments.single { it.isResumed && pages[index].isInstance(it) }
            assertNotNull(page.view)
        }
    }

    @Test
    fun withoutConsentTheStartAsksForItBeforeItsOneInsertAd() {
        // The logger's tree is planted, as in the launcher test, so the ad helper's log lines
        // reach ShadowLog.
        if (Logger.tree !in LogRegistry.forest) {
            LogRegistry.forest.add(Logger.tree)
            LogRegistry.trees = LogRegistry.forest.toTypedArray()
        }
        AdLocalCache.setPrivacyAgree(false)
        // Counts the logged no-ad answers to insert requests, one for each request the start-up
        // makes.
        fun insertAdsAsked() = ShadowLog.getLogsForTag("CJAdSdk.AdHelper").count { it.msg.startsWith("no insert ad from the ad SDK") }
        launch()
        // Before consent, no insert ad has been asked for.
        assertEquals(0, insertAdsAsked())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.must_agree_any).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AdLocalCache.isPrivacyAgree())
        // After agreeing, the insert ad is asked for exactly once and the teenage prompt's content
        // view is showing.
        assertEquals(1, insertAdsAsked())
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.must_content_tv))
    }

    @Test
    fun teenagePromptShowsOnceADayUnlessTheModeIsOpen() {
        launch()
        val first = ShadowDialog.getLatestDialog()
        assertNotNull(first.findViewById(R.id.must_content_tv))
        first.dismiss()

        launch()
        // A second launch on the same day shows no new dialog; the latest dialog is still the
        // first.
        assertSame(first, ShadowDialog.getLatestDialog())

        // A day later, with the mode open, the prompt still does not show.
        manager.fakeTimeMillis += day
        manager.isModeOpen = true
        launch()
        assertSame(first, ShadowDialog.getLatestDialog())

        manager.isModeOpen = false
        launch()
        // With the mode closed again, the next launch shows a new prompt.
        assertNotSame(first, ShadowDialog.getLatestDialog())
    }
}
