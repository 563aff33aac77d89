/*
 * Exercises the channel track list screen against an in-memory Room database. It covers listing,
 * rebinding rows, drag reordering, moving, copying, renaming and deleting checked tracks, and
 * restoring the move picker after recreation. Setup creates two channels and three local tracks,
 * links all three to the first channel in insertion order, and opens the screen on that channel's
 * id. Database work runs through io on the IO dispatcher, while the screen publishes results on
 * the main looper. So every check on an asynchronous result goes through waitFor, which idles the
 * looper and sleeps until the condition holds.
 */
package com.ralterix.radio.ui.mychannel

import android.app.Application
import android.content.Intent
import android.os.Looper
import java.io.File
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.database.DatabaseHolder
import app.jallera.ChannelRepository
import app.jallera.GetChannelByNameJob
import app.jallera.InsertLocalMusicIfAbsentJob
import app.jallera.JalleRaDao
import app.jallera.QueryAllLocalMusicJob
import app.jallera.QueryJalleRaWithLocal
import com.ralterix.radio.database.RadioDatabase
import com.ralterix.radio.dialog.AddChannelDialog
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import app.di.KoinStartDeclaration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import music.entity.JalleRaEntity
import music.entity.LocalMusicEntity
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

// The plain Application, not App, hosts the screen, and the database is
// built in memory into the holder the repositories read once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelListActivityTest {
    /**
     * Kept so recreate can rebuild the screen; activity still refers to the first instance.
     */
    private lateinit var screen: ActivityController<ChannelListActivity>
    private lateinit var activity: ChannelListActivity
    /**
     * Ids of the two channels, read back by name in the setup.
     */
    private var favourites = 0L
    private var commute = 0L

    @Before
    fun openTheChannel() {
        val app = RuntimeEnvironment.getApplication()
        startKoin(KoinStartDeclaration(app))
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", com.tencent.mmkv.MMKVLogLevel.LevelError)
        // The holder is static and the repositories read it once. So the database built by the
        // first test is kept, and later tests only empty it.
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database = Room.inMemoryDatabaseBuilder(app, RadioDatabase::class.java).build()
        }
        // Empties every table, so each test starts from the same two channels and three tracks.
        io<Unit> { DatabaseHolder.database!!.clearAllTables() }
        favourites = addChannel("收藏")
        commute = addChannel("通勤")
        for ((name, singer) in listOf("早间新闻" to "", "午间音乐" to "主播", "晚间故事" to "主播")) {
            // Each track's path is its name plus .mp3 under the app's files folder; the rename
            // test creates that file on disk.
            io<Unit> { InsertLocalMusicIfAbsentJob(LocalMusicEntity(0, name, singer, "${app.filesDir}/$name.mp3", 1024, 60000), null).invoke(this, null) }
        }
        // Sorting by id restores insertion order, so sort ids 1, 2, 3 give the list 早间新闻, 午间音乐,
        // 晚间故事.
        io<List<LocalMusicEntity>> { QueryAllLocalMusicJob(2, null).invoke(this, null) as List<LocalMusicEntity> }
            .sortedBy { it.localMusicId }.forEachIndexed { i, track ->
                val link = JalleRaEntity(track.localMusicId, favourites).apply { jalleRaSortId = i + 1 }
                // insertJalleRa is a suspend function called with its continuation passed by hand;
                // runBlocking waits until it resumes.
                runBlocking { suspendCoroutineUninterceptedOrReturn<Unit> { JalleRaDao.insertJalleRa(link, it) } }
            }
        screen = Robolectric.buildActivity(ChannelListActivity::class.java,
            Intent(app, ChannelListActivity::class.java).putExtra("channelId", favourites)).setup()
        activity = screen.get()
        // The list loads asynchronously, so the setup waits until all three titles show.
        waitFor { titles() == listOf("早间新闻", "午间音乐", "晚间故事") }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Room refuses queries on the main thread, and under Robolectric the test runs on the main
     * thread. So each block runs on the IO dispatcher while the test waits, and the result is cast
     * to the caller's type.
     */
    private fun <T> io(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): T =
        @Suppress("UNCHECKED_CAST") (runBlocking { withContext(Dispatchers.IO) { block() } } as T)

    /**
     * Inserts the channel and reads its id back by name, so channel names must be unique here.
     */
    private fun addChannel(name: String): Long {
        runBlocking { suspendCoroutineUninterceptedOrReturn<Unit> { ChannelRepository.insertChannel(ChannelEntity(0, name), it) } }
        return io<ChannelEntity> { GetChannelByNameJob(name, null).invoke(this, null) }.channelId
    }

    /**
     * Returns the track names stored for a channel, in the order the query returns them.
     */
    private fun stored(channelId: Long) =
        io<List<JalleRaBean>> { QueryJalleRaWithLocal(channelId, null).invoke(this, null) }.map { it.localMusicEntity.localMusicName }

    /**
     * Returns what the adapter currently shows, which can lag behind the database.
     */
    private fun titles() = activity.adapter.data.map { it.localMusicEntity.localMusicName }

    // The tasks query on the IO dispatcher and publish on the main thread.
    private fun waitFor(what: () -> Boolean) {
        // Up to 300 rounds of 10 ms looper time plus 10 ms real time, about six seconds in all.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (what()) return
            Thread.sleep(10)
        }
        // This is the standard check(Boolean, message), not the row helper of the same name; it
        // fails with "timed out".
        check(what()) { "timed out" }
    }

    private fun laidOut(recycler: RecyclerView): RecyclerView {
        recycler.measure(0, 0)
        // A height of 3,000 pixels keeps every row of these lists bound.
        recycler.layout(0, 0, 1000, 3000)
        return recycler
    }

    private fun row(position: Int) = laidOut(activity.dataBinding.recyclerView).findViewHolderForAdapterPosition(position)!!

    /**
     * Ticks the row's checkbox in management mode.
     */
    private fun check(position: Int) = row(position).itemView.findViewById<View>(R.id.cb_check).performClick()

    // The add-to-channel sheet lists its rows once the channels and their counts are read.
    private fun pickerRows(): RecyclerView {
        val recycler = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // The sheet starts empty and fills once the channels and their counts are read.
        waitFor { (recycler.adapter?.itemCount ?: 0) > 0 }
        return laidOut(recycler)
    }

    /**
     * Each row becomes its title, plus "/" and the count when the count is shown; a row with a
     * hidden count is the title alone.
     */
    private fun rowTexts(recycler: RecyclerView) = (0 until recycler.adapter!!.itemCount).map {
        val item = recycler.findViewHolderForAdapterPosition(it)!!.itemView
        item.findViewById<TextView>(R.id.tv_title).text.toString() + item.findViewById<TextView>(R.id.tv_count).let { count ->
            if (count.visibility == View.VISIBLE) "/" + count.text else ""
        }
    }

    @Test
    fun tracksShowWithTitleAndPlayFromTheList() {
        assertEquals("收藏", activity.dataBinding.tvTitle.text.toString())
        // Three linked tracks give a count of 3.
        assertEquals("（共3集）", activity.dataBinding.tvCount.text.toString())

        row(1).itemView.performClick()
        // Tapping a row opens the player screen.
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRowReboundToATrackWithASingerShowsTheSinger() {
        val holder = row(0)
        val singer = holder.itemView.findViewById<View>(R.id.tv_local_music_singer)
        // Row 0 is 早间新闻, stored with an empty singer, so its singer view is hidden.
        assertEquals(View.GONE, singer.visibility)
        // As the list does when it recycles the row for another track.
        @Suppress("UNCHECKED_CAST")
        (activity.dataBinding.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
        // Position 1 has a singer, so binding must show the view again rather than leave it
        // hidden.
        assertEquals(View.VISIBLE, singer.visibility)
    }

    @Test
    fun theMovePickerIsRestoredWhenTheScreenIsRecreated() {
        activity.dataBinding.btnManagementModel.performClick()
        check(0)
        // The manager dialog's 移动到 opens the picker as a dialog fragment.
        activity.dataBinding.btnManagement.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_manager_remove).performClick()
        // The picker is a dialog fragment added by a transaction. Executing it now puts the picker
        // into the saved state before recreation.
        activity.supportFragmentManager.executePendingTransactions()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, the fragment manager has restored the picker under its tag.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("ChannelListDialog") is AddChannelDialog)
    }

    @Test
    fun dragOrderIsSavedByFinish() {
        activity.dataBinding.btnManagementModel.performClick()
        assertEquals(View.VISIBLE, activity.dataBinding.llCheck.visibility)
        // The drag handle hands the rows to the touch helper's callback, as a drag from the first
        // row onto the third does.
        val recycler = laidOut(activity.dataBinding.recyclerView)
        // ItemTouchHelper keeps its callback in a private field; reading it lets the test call
        // onMove as a drag would.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(activity.adapter.itemTouchHelper) as ItemTouchHelper.Callback
        // Two moves turn A,B,C into B,A,C and then B,C,A, so the first track ends last.
        callback.onMove(recycler, row(0), row(1))
        callback.onMove(recycler, row(1), row(2))

        activity.dataBinding.btnFinish.performClick()
        // Finish leaves management mode and hides the check bar.
        assertEquals(View.GONE, activity.dataBinding.llCheck.visibility)
        // Waits for both the reordered list and the finish toast.
        waitFor { titles() == listOf("午间音乐", "晚间故事", "早间新闻") && ShadowToast.getTextOfLatestToast() == "完成" }
        // The database keeps the new order as well as the screen.
        assertEquals(listOf("午间音乐", "晚间故事", "早间新闻"), stored(favourites))
    }

    @Test
    fun checkedTracksAreMovedToAnotherChannelThenDeleted() {
        activity.dataBinding.btnManagementModel.performClick()
        check(0)
        // The number of checked tracks is shown in parentheses.
        assertEquals("(1)", activity.dataBinding.count.text.toString())

        activity.findViewById<View>(R.id.btn_music_move).performClick()
        val picker = pickerRows()
        // The channel created last comes first with its track count, and the new-channel row comes
        // last with no count.
        assertEquals(listOf("通勤/0集", "收藏/3集", "新建频道"), rowTexts(picker))
        // Position 0 is 通勤, the empty channel.
        picker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The add to the chosen channel, toasted when stored, and the removal from this one run
        // side by side.
        waitFor { titles() == listOf("午间音乐", "晚间故事") && ShadowToast.showedToast("移动成功！") }
        assertEquals(listOf("早间新闻"), stored(commute))
        // The checked count resets after the move.
        assertEquals("(0)", activity.dataBinding.count.text.toString())

        // After the move the list is 午间音乐, 晚间故事, so position 1 is 晚间故事.
        check(1)
        activity.findViewById<View>(R.id.btn_music_delete).performClick()
        waitFor { titles() == listOf("午间音乐") && ShadowToast.getTextOfLatestToast() == "删除成功！" }
        // Deleting also removes the track from this channel's stored rows.
        assertEquals(listOf("午间音乐"), stored(favourites))
    }

    @Test
    fun aCheckedTrackIsRenamedWithItsFile() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("primary")
        // The file matches the path stored for 早间新闻 in the setup, so the rename has a file to
        // move.
        val file = File(app.filesDir, "早间新闻.mp3").apply { writeBytes(ByteArray(16)) }
        activity.dataBinding.btnManagementModel.performClick()
        check(0)

        activity.dataBinding.btnManagement.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_manager_rename).performClick()
        val nameDialog = ShadowDialog.getLatestDialog()
        nameDialog.findViewById<EditText>(R.id.et).setText("早间新闻（重播）")
        nameDialog.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { stored(favourites).first() == "早间新闻（重播）" }
        // The file is renamed along with the row, and the old name is gone.
        assertEquals(true, File(app.filesDir, "早间新闻（重播）.mp3").exists() && !file.exists())
    }

    @Test
    fun pickerCreatesAChannelAndCopiesAllCheckedTracksIntoIt() {
        activity.dataBinding.btnManagementModel.performClick()
        // Checks all three tracks.
        activity.dataBinding.checkAll.performClick()
        assertEquals("(3)", activity.dataBinding.count.text.toString())

        activity.findViewById<View>(R.id.btn_music_add).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val picker = pickerRows()
        // Position 2 is the new-channel row, which opens a name dialog.
        picker.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val nameDialog = ShadowDialog.getLatestDialog()
        nameDialog.findViewById<EditText>(R.id.et).setText("睡前")
        nameDialog.findViewById<TextView>(R.id.btn_confirm).performClick()
        // The picker reloads with the new channel, four rows in all.
        waitFor { picker.adapter!!.itemCount == 4 }
        assertEquals(listOf("睡前/0集", "通勤/0集", "收藏/3集", "新建频道"), rowTexts(laidOut(picker)))

        picker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Choosing a channel closes the sheet.
        assertEquals(false, sheet.isShowing)
        val bedtime = io<ChannelEntity> { GetChannelByNameJob("睡前", null).invoke(this, null) }.channelId
        waitFor { stored(bedtime).size == 3 }
        // The copies keep this channel's order.
        assertEquals(listOf("早间新闻", "午间音乐", "晚间故事"), stored(bedtime))
        // Adding copies the tracks without removing them, so this channel still shows three.
        assertEquals(3, titles().size)
    }
}
