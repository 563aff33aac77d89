/*
 * Drives the mine tab fragment inside a bare FragmentActivity under Robolectric. It checks what
 * the fragment's rows open, how the sleep-timer label follows the player view model, and that the
 * policy row leads to the in-app browser. Each test gets a new activity and fragment from the
 * field initialisers. The setup then initialises MMKV, starts Koin and attaches the fragment
 * before any test reads its binding. Clicks go through performClick, except where a real touch
 * must find which view actually takes it.
 */
package com.ralterix.radio.ui.main

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.privacy.PrivacyDialogHelper
import com.ralterix.radio.databinding.ActivitySimpleBrowserBinding
import com.ralterix.radio.ui.SimpleBrowserActivity
import com.ralterix.radio.ui.mine.AboutActivity
import com.ralterix.radio.ui.mine.FeedbackActivity
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import app.di.KoinStartDeclaration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import snow.player.lifecycle.PlayerViewModel

// The plain Application, not App, hosts these tests, which start Koin with
// the declaration that App.onCreate passes to startKoin.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = MyFragment()

    @Before
    fun openTheTab() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV needs a root folder before any store is opened; here it lives under the app's files
        // directory.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        startKoin(KoinStartDeclaration(app))
        // commitNow attaches the fragment synchronously, so its binding exists when the test body
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun stop() = stopKoin()

    /**
     * Takes the next intent the activity started, or null when none is left, so each call consumes
     * one intent.
     */
    private fun nextScreen() = shadowOf(activity).nextStartedActivity

    @Test
    fun rowsOpenTheirScreensAndTheContactEntryTheContactDialog() {
        val binding = fragment.requireBinding()
        // With no teenager mode stored, the label shows the off text 未开启.
        assertEquals("未开启", binding.tvMineTeenager.text.toString())

        binding.llAbout.performClick()
        assertEquals(AboutActivity::class.java.name, nextScreen().component!!.className)
        binding.llFeedback.performClick()
        assertEquals(FeedbackActivity::class.java.name, nextScreen().component!!.className)
        binding.llUser.performClick()
        val page = nextScreen()
        assertEquals(SimpleBrowserActivity::class.java.name, page.component!!.className)
        // The user-agreement row hands the service URL to the browser screen in the "url" extra.
        assertEquals(PrivacyDialogHelper.serviceUrl, page.getStringExtra("url"))

        // Tapped where it shows, the teenager label opens no dialog. Tapping the service row shows
        // a dialog that holds the R.id.must_save_any view.
        tap(binding.tvMineTeenager)
        assertNull(ShadowDialog.getLatestDialog())
        tap(binding.llService)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.must_save_any))
    }

    // A finger on the screen where the view shows: the touch reaches whichever view there takes it.
    private fun tap(view: View) {
        // Runs pending layout and posted work first, so getLocationInWindow and the view's size
        // describe the laid-out screen.
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Sends a DOWN and an UP at the view's centre through the decor view, so normal dispatch
        // picks the receiver. For example, a view at (0, 300) that is 1080 by 120 is hit at (540,
        // 360).
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Lets the click that views post on the UP run, along with any dialog it opens.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sleepTimerLabelCountsDownWhileTheTimerRuns() {
        // Reads the view model from the fragment's lazy, so the test drives the same instance the
        // fragment observes.
        val viewModel = fragment.playerViewModelLazy.value as PlayerViewModel
        viewModel.sleepTimerRemaining.value = 90
        viewModel.sleepTimerStarted.value = true
        // While the timer is started, 90 seconds shows as minutes and seconds, 01:30.
        assertEquals("01:30后停止播放", fragment.requireBinding().tvTimedOff.text.toString())

        viewModel.sleepTimerStarted.value = false
        // Once the timer stops, the label reads 已关闭 whatever the remaining value is.
        assertEquals("已关闭", fragment.requireBinding().tvTimedOff.text.toString())
    }

    @Test
    fun policyPageOpensInTheInAppBrowserAndBackClosesIt() {
        fragment.requireBinding().llPrivate.performClick()
        // Builds the browser activity from the intent the row started, so the row's extras reach
        // it.
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, nextScreen()).setup().get()
        val binding = browser.dataBinding as ActivitySimpleBrowserBinding

        assertEquals("隐私政策", binding.mustTitleTv.text.toString())
        // The web view is added at runtime as the container's first child.
        val webView = binding.mustWebViewContainer.getChildAt(0) as WebView
        assertEquals(PrivacyDialogHelper.policyUrl, shadowOf(webView).lastLoadedUrl)
        binding.mustBackAny.performClick()
        // The back button finishes the browser activity.
        assertTrue(browser.isFinishing)
    }
}
