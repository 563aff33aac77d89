/*
 * Drives the local insert and local reward screens that the renderers start from a host activity.
 * Each screen is built from the Intent the host recorded, and the main looper is advanced a few
 * seconds at a time. The shared RenderCallback records each call as a string in events, so each
 * test compares which calls came and in what order. The insert screen counts down from five
 * seconds and closes only once its label has changed. The reward screen counts down from ten and
 * holds its count while paused. It reports the reward when closed after the count and an error
 * when finished before it.
 */
package com.ralterix.android.ad.activity

import ad.interstitial.LocalInsertRenderer
import ad.interstitial.LocalInterstitialAd
import adsdk.AdWrapper
import adsdk.RenderCallback
import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.reward.RewardAdRenderer
import app.reward.VideoAdData
import app.util.NetworkStateCallback
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.VideoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The plain Application, not App, hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalAdActivitiesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host and starts with an
     * empty events list.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = ArrayList<String>()
    private val callback = object : RenderCallback {
        override fun onAdShown(ad: AdWrapper, width: Int, height: Int) { events.add("shown") }
        override fun onAdClosed(ad: AdWrapper) { events.add("closed") }
        override fun onRewardVerified() { events.add("reward") }
        override fun onError(code: Int) { events.add("error $code") }
    }

    // The seconds or close label is the last view of each screen.
    private fun countView(activity: Activity): TextView {
        // The content frame's first child is taken as the screen's root layout.
        val screen = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return screen.getChildAt(screen.childCount - 1) as TextView
    }

    // A little over n seconds: each tick lands a few milliseconds after its second.
    private fun seconds(n: Long) = ShadowLooper.idleMainLooper(n * 1000 + 300, TimeUnit.MILLISECONDS)

    @Test
    fun localInsertOpensCountsDownAndClosesAfterward() {
        LocalInsertRenderer(host).render(LocalInterstitialAd(InsertBean(null, null)), callback)
        // nextStartedActivity is the Intent that render() asked the host to start, so the screen
        // receives whatever extras the renderer put in it.
        val controller = Robolectric.buildActivity(LocalInsertAdActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val close = countView(controller.get())
        assertEquals("5s", close.text.toString())
        // A click before the countdown ends leaves the screen open.
        close.performClick()
        assertFalse(controller.get().isFinishing)
        // About 2.3 seconds of looper time move the label from 5s to 3s.
        seconds(2)
        assertEquals("3s", close.text.toString())
        seconds(3)
        assertEquals("关闭", close.text.toString())
        close.performClick()
        assertTrue(controller.get().isFinishing)
        assertEquals(listOf("shown", "closed"), events)
    }

    @Test
    fun localRewardCountsOnlyWhileShownAndThenGivesTheReward() {
        // Marks the network as connected before the reward renderer runs.
        NetworkStateCallback.connected.value = true
        RewardAdRenderer(host).render(VideoAdData(VideoBean(null, 0, null, null)), callback)
        val controller = Robolectric.buildActivity(LocalRewardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val count = countView(controller.get())
        assertEquals("10s", count.text.toString())
        // While paused, three seconds pass and the label stays at 10s, so the count runs only
        // while the screen is resumed.
        controller.pause()
        seconds(3)
        assertEquals("10s", count.text.toString())
        controller.resume()
        // Ten seconds after resuming, the count has ended and the label shows the close text.
        seconds(10)
        assertEquals("关闭", count.text.toString())
        count.performClick()
        // Only the reward reaches the callback; no shown or closed entry is recorded.
        assertEquals(listOf("reward"), events)
    }

    @Test
    fun localRewardClosedEarlyReportsNoReward() {
        NetworkStateCallback.connected.value = true
        RewardAdRenderer(host).render(VideoAdData(VideoBean(null, 0, null, null)), callback)
        val controller = Robolectric.buildActivity(LocalRewardActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        seconds(4)
        // Finishing after four of ten seconds gives onError with code 0 and no reward.
        controller.get().finish()
        assertEquals(listOf("error 0"), events)
    }
}
