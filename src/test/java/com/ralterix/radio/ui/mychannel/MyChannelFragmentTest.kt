/*
 * Drives the channel tab end to end under Robolectric and checks both the adapter's rows and the
 * database. Setup starts Koin, initializes MMKV, empties an in-memory Room database and attaches
 * the fragment to a bare activity. The test then clicks through the add, rename and delete
 * dialogs. Because the work finishes on other threads, `waitFor` polls until each expected row
 * list and toast text appear. `stored` reads the table directly, so each step is checked
 * independently of what the adapter shows.
 */
package com.ralterix.radio.ui.mychannel

import android.app.Application
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.database.DatabaseHolder
import app.jallera.InsertLocalMusicIfAbsentJob
import app.jallera.QueryAllChannelsJob
import com.ralterix.radio.database.RadioDatabase
import com.whxm.freemobilephoneradio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import music.entity.LocalMusicEntity
import org.junit.Assert.assertEquals
import org.junit.After
import com.tencent.mmkv.MMKV
import org.junit.Before
import app.di.KoinStartDeclaration
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The plain Application, not App, hosts the tab, and the database is built
// in memory into the holder the repositories read once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyChannelFragmentTest {
    private lateinit var fragment: MyChannelFragment

    @Before
    fun openTheTab() {
        // Koin is started for every test and stopped in `stop`; starting it again while it is
        // still running throws.
        startKoin(KoinStartDeclaration(RuntimeEnvironment.getApplication()))
        RuntimeEnvironment.getApplication().let { MMKV.initialize(it, it.filesDir.absolutePath + "/mmkv", com.tencent.mmkv.MMKVLogLevel.LevelError) }
        // An existing database is kept, so the holder never switches instances between tests; the
        // tables are emptied instead, so every test starts with no channels.
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database = Room.inMemoryDatabaseBuilder(
                RuntimeEnvironment.getApplication(), RadioDatabase::class.java).build()
        }
        // Run on IO because Room rejects database calls on the main thread unless main-thread
        // queries are allowed.
        runBlocking(Dispatchers.IO) { DatabaseHolder.database!!.clearAllTables() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = MyChannelFragment()
        // `commitNow` runs the transaction synchronously, so the fragment's binding and view model
        // exist when it returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The tab's first load lands before the test acts, so that it cannot overwrite a later one.
        waitFor { fragment.viewModel.channelsLiveData.value != null }
    }

    @After
    fun stop() = stopKoin()

    // The tasks query on the IO dispatcher and publish on the main thread.
    private fun waitFor(what: () -> Boolean) {
        // Each of up to 300 rounds moves the main looper's clock 10 ms, then checks, then sleeps
        // 10 ms of real time for the IO threads, which is about 3 s of waiting at most.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (what()) return
            Thread.sleep(10)
        }
        // A last full idle runs anything still posted; if the condition still fails, `check`
        // throws with the current rows and the latest toast in its message.
        shadowOf(Looper.getMainLooper()).idle()
        check(what()) { "timed out: rows " + rows() + ", toast " + ShadowToast.getTextOfLatestToast() }
    }

    /**
     * A channel named N with `num` 0 renders as "N/0".
     */
    private fun rows() = fragment.mAdapter.data.map { it.entity.channelName + "/" + it.num }

    private fun stored() = runBlocking {
        withContext(Dispatchers.IO) { QueryAllChannelsJob(2, null).invoke(this, null) as List<ChannelEntity> }
    }.map { it.channelName }

    /**
     * Fills the text field of the most recently shown dialog, which is the one the preceding click
     * opened, and confirms it.
     */
    private fun enterName(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et).setText(name)
        dialog.findViewById<TextView>(R.id.btn_confirm).performClick()
    }

    private fun moreMenuOfRow(position: Int): android.view.View {
        val recycler = fragment.binding.recyclerView
        // The list has not been laid out under Robolectric, so without measure and layout no view
        // holder exists and the `!!` fails.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.btn_channel_more).performClick()
        // The row's more button opens a popup; its content view holds the rename and delete items.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    @Test
    fun channelIsCreatedRenamedAndDeletedFromTheTab() {
        fragment.binding.btnLocalAdd.performClick()
        enterName("晨间新闻")
        // The new channel must show with a count of 0, along with the success toast.
        waitFor { rows() == listOf("晨间新闻/0") && ShadowToast.getTextOfLatestToast() == "添加成功" }

        // The rename changes the row's channel in place; the reload after it brings new rows.
        val created = fragment.mAdapter.data.single()
        moreMenuOfRow(0).findViewById<TextView>(R.id.btn_channel_rename).performClick()
        enterName("晚间新闻")
        // The identity check confirms the list was reloaded, not just the old object edited.
        waitFor { fragment.mAdapter.data.none { it === created } && rows() == listOf("晚间新闻/0") && ShadowToast.getTextOfLatestToast() == "完成" }
        assertEquals(listOf("晚间新闻"), stored())

        moreMenuOfRow(0).findViewById<TextView>(R.id.btn_channel_del).performClick()
        // Delete asks again in a confirmation dialog; only its confirm button removes the channel.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        waitFor { rows().isEmpty() && ShadowToast.getTextOfLatestToast() == "删除成功！" }
        assertEquals(emptyList<String>(), stored())
    }
}
