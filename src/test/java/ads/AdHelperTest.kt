/*
 * Checks AdHelper when no ad is available. An action placed behind an insert ad still runs exactly
 * once and starts no screen, and a feed card gets no child view. A list's ad slot ends up marked
 * failed, with both loading flags cleared and an empty ad container. Each test works on a real
 * FragmentActivity and idles the main looper, so posted callbacks finish before the assertions
 * run.
 */
package ads

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.ralterix.radio.ui.adapter.BaseListAdAdapter
import com.whxm.freemobilephoneradio.R
import l5.AdBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application, not App, hosts these tests. The ad SDK and the
// ad server are stand-ins that have no ad.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdHelperTest {
    /**
     * JUnit makes a new test instance for every test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun openStore() {
        // As App.onCreate does; the ad core's caches live in MMKV.
        MMKV.initialize(activity, activity.filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelError)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun actionBehindAnInsertAdRunsWhenThereIsNoAd() {
        var runs = 0
        AdHelper.runAfterAd(activity) { runs++ }
        idle()
        assertEquals(1, runs)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun feedCardStaysEmptyWhenThereIsNoAd() {
        val card = FrameLayout(activity)
        AdHelper.showAd(activity, card)
        idle()
        assertEquals(0, card.childCount)
    }

    @Test
    fun listAdSlotStaysEmptyAndIsNotLoadedAgain() {
        // The abstract hooks are left empty so that only the adapter's own ad-slot handling runs,
        // and item_empty serves as the content layout.
        val adapter = object : BaseListAdAdapter<Any>(activity) {
            override fun getItemLayoutRes() = R.layout.item_empty
            override fun bindItem(holder: BaseViewHolder, item: Any) {}
            override fun prepareAdLayout() {}
            override fun preloadAd() {}
            override fun onNonAdItemLookup() {}
        }
        val slot = AdBean()
        adapter.items.add(slot)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out the list at a fixed 1080x1920 makes RecyclerView bind the
        // slot's row, and that bind is what requests its ad.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        idle()
        assertTrue(slot.failed)
        // The failure path clears both the slot's and the adapter's loading flags, as
        // AdFailedCallback does.
        assertFalse(slot.loading || adapter.adLoading)
        // Row 0 is the slot's row, and after the failure its ad_container holds no view.
        assertEquals(0, list.getChildAt(0).findViewById<ViewGroup>(R.id.ad_container).childCount)
    }
}
