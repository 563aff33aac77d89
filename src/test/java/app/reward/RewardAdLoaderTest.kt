package app.reward

import adsdk.LoadFailure
import android.app.Application
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The plain Application, not App, hosts this test; the ad SDK is a
// stand-in that has no ad.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardAdLoaderTest {
    @Test
    fun rewardLoadReportsItsFailureWhenThereIsNoAd() {
        // setup() drives the activity to resumed, so the loader gets a live FragmentActivity to
        // show its toast on.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // loadAd suspends; runBlocking holds this thread until its result is back.
        val result = runBlocking { RewardAdLoader().loadAd(activity) }
        // The cast fails the test if the loader returns anything but a LoadFailure.
        assertEquals(-6, (result as LoadFailure).code)
        assertEquals("广告加载失败，请重试~", ShadowToast.getTextOfLatestToast())
    }
}
