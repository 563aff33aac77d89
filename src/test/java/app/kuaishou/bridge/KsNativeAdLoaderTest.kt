/*
 * Checks that KsNativeAdLoader reports its failures through the mediation loader's notifyAdFailed.
 * A slot id that is not a number fails with 80001. A numeric id is passed on to the ad SDK, and
 * the SDK's failure comes back as 40003.
 */
package app.kuaishou.bridge

import android.app.Application
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The Kuaishou SDK and the mediation are stand-ins: the SDK has no ad.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KsNativeAdLoaderTest {
    /**
     * Codes are kept in the order the calls arrive, so the assertion checks the order as well as
     * the values.
     */
    private val failures = ArrayList<Int>()
    private val mediation = object : KsNativeLoader() {
        override fun notifyAdFailed(code: Int, message: String) {
            failures.add(code)
        }
    }

    /**
     * Only the ADN id changes between slots. The other values are fixed at one ad, zero width and
     * not express.
     */
    private fun slot(adnId: String) = object : MediationAdSlotValueSet {
        override fun getADNId() = adnId
        override fun getAdCount() = 1
        override fun getWidth() = 0
        override fun getExpressWidth() = 0f
        override fun isExpress() = false
    }

    @Test
    fun badSlotIdIsRefusedAndAGoodOneGetsTheSdksAnswer() {
        val loader = KsNativeAdLoader()
        loader.loadAd(RuntimeEnvironment.getApplication(), slot("not a number"), mediation)
        loader.loadAd(RuntimeEnvironment.getApplication(), slot("123"), mediation)
        assertEquals(listOf(80001, 40003), failures)
    }
}
