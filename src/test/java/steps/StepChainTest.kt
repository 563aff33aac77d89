package steps

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application, not App, hosts this test; the ad SDK and the ad
// server are stand-ins that have no ad.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepChainTest {
    @Test
    fun startUpStepsRunInOrderAndThenTheChainEnds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As App.onCreate does; the ad core's caches live in MMKV.
        MMKV.initialize(activity, activity.filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelError)
        val order = ArrayList<String>()
        // The ad steps find no ad and add nothing to order, so the list shows that the chain
        // passes them and runs the final block once, after the last step.
        StepChain(listOf(AdStep(activity), Step { next -> order.add("second"); next() }, AdStep(activity))) {
            order.add("done")
        }.start()
        // The steps may hand on through the main looper, so it is run until empty before the order
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("second", "done"), order)
    }
}
