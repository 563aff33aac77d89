/*
 * Exercises the local music screen and the local music tab against an in-memory Room database and
 * a media store kept in a SQLite table. A content provider registered for the "media" authority
 * serves that table. deviceTrack writes a real file into the external Music folder and adds its
 * row, and the import reads from there. Setup empties the database, mounts external storage, and
 * sets the all-files-access app-op and permission so renames can proceed. Database calls go
 * through io on the IO dispatcher, and results published on the main looper are awaited with
 * waitUntil.
 */
package com.ralterix.radio.ui.mychannel

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.app.AppOpsManager
import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.DatabaseHolder
import app.jallera.ChannelRepository
import app.jallera.CountJalleRa
import app.jallera.InsertLocalMusicIfAbsentJob
import app.jallera.LocalMusicRepository
import app.jallera.QueryAllChannelsJob
import app.jallera.QueryAllLocalMusicJob
import com.ralterix.radio.database.RadioDatabase
import com.ralterix.radio.grantDeclared
import com.ralterix.radio.ui.local.LocalMusicFragment
import com.ralterix.radio.dialog.AddChannelBottomDialog
import com.tencent.mmkv.MMKV
import app.di.KoinStartDeclaration
import com.tencent.mmkv.MMKVLogLevel
import com.whxm.freemobilephoneradio.R
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import music.entity.LocalMusicEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast

// The plain Application, not App, hosts these tests on an in-memory
// database. The repositories read the holder once, so every test empties the tables first.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalMusicActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One in-memory SQLite database per test instance; the untyped columns of the audio table take
     * whatever each insert stores.
     */
    private val media = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE audio (_display_name, artist, _data, duration, _size, is_music)")
    }

    @Before
    fun emptyDatabaseAndDeviceFolder() {
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelError)
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database = Room.inMemoryDatabaseBuilder(app, RadioDatabase::class.java).build()
        }
        // Clears the database that the local music DAO uses, which is the one the repositories
        // hold.
        io { (LocalMusicRepository.localMusicDao.database as RoomDatabase).clearAllTables() }
        // Without the mounted state, external storage counts as unavailable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The device's media store, which the import reads.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                media.query("audio", p, s, a, null, null, o)
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        ShadowEnvironment.addExternalDir("primary")
        // Renaming a file needs all-files access from Android 11 on. Until the user switches it on
        // its app-op is at the default, which leaves it to the permission.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        app.grantDeclared(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    @After
    fun stop() = stopKoin()

    /**
     * Room refuses main-thread queries, and under Robolectric the test runs on the main thread. So
     * each block runs on the IO dispatcher while the test waits.
     */
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Runs the main looper until the condition holds; database work runs on the IO threads.
    private fun waitUntil(condition: () -> Boolean) {
        // Waits at most ten seconds of real time, idling the looper each round.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    // An audio file in the device's music folder, and its row in the media store.
    private fun deviceTrack(name: String, durationMs: Int, isMusic: Int = 1): File {
        val file = File(File(Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }, name)
        file.writeBytes(ByteArray(1024))
        // The artist is stored as "<unknown>"; the import test shows the singer is taken from the
        // file name instead.
        media.execSQL("INSERT INTO audio VALUES (?, ?, ?, ?, ?, ?)", arrayOf(name, "<unknown>", file.absolutePath, durationMs, 1024L, isMusic))
        return file
    }

    private fun stored() = io { QueryAllLocalMusicJob(2, null).invoke(null, null) } as List<LocalMusicEntity>

    private fun open(): LocalMusicActivity {
        val activity = Robolectric.buildActivity(LocalMusicActivity::class.java).setup().get()
        // Idles so that work posted during creation, such as the first load, is dispatched.
        idle()
        return activity
    }

    /**
     * Returns a set, since the list's order is not asserted.
     */
    private fun names(activity: LocalMusicActivity) = activity.mAdapter.data.map { it.localMusicName }.toSet()

    private fun row(activity: LocalMusicActivity, position: Int): View {
        val list = activity.dataBinding.recyclerView
        // Rows exist only after measure and layout.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun addImportsTheDeviceAudioIntoTheListOnceThePermissionIsGranted() {
        // Creates four device files, of which the import takes only two: 提示音 is 2 seconds long and
        // 来电铃声 is flagged as not music.
        deviceTrack("周杰伦 - 晴天.mp3", 269_000)
        deviceTrack("陈奕迅 - 十年.mp3", 205_000)
        deviceTrack("提示音.mp3", 2_000)
        deviceTrack("来电铃声.mp3", 30_000, isMusic = 0)
        // Read access to audio is granted before the screen opens.
        app.grantDeclared(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
        val activity = open()
        val binding = activity.dataBinding
        // The stored list starts empty.
        assertEquals("（共0集）", binding.tvCount.text.toString())

        binding.btnManagementModel.performClick()
        assertEquals(View.VISIBLE, binding.btnAddMusic.visibility)
        binding.btnAddMusic.performClick()
        // Waits until the two imported tracks show.
        waitUntil { activity.mAdapter.data.size == 2 }

        // "周杰伦 - 晴天.mp3" becomes the name 晴天: the part after " - ", without the extension.
        assertEquals(setOf("晴天", "十年"), names(activity))
        assertEquals("（共2集）", binding.tvCount.text.toString())
        assertEquals("导入完成", ShadowToast.getTextOfLatestToast())
        // The latest dialog is no longer showing once the import is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val sunny = stored().first { it.localMusicName == "晴天" }
        // The singer is the part before " - ", and the duration stays in milliseconds.
        assertEquals("周杰伦" to 269_000, sunny.localMusicSinger to sunny.localMusicDuration)
    }

    @Test
    fun theTabsScanImportsTheDeviceAudioOnceThePermissionIsGranted() {
        deviceTrack("周杰伦 - 晴天.mp3", 269_000)
        // The tab needs Koin, which only this test starts.
        startKoin(KoinStartDeclaration(app))
        val tab = LocalMusicFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Without the audio permission, the tab shows its no-permission panel.
        assertEquals(View.VISIBLE, tab.requireBinding().llNoPer.visibility)

        app.grantDeclared(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK)
        tab.requireBinding().llStartScanning.performClick()
        // The scan imports the one device track, and the list panel appears.
        waitUntil { tab.mAdapter.dataList.size == 1 }
        assertEquals(View.VISIBLE, tab.requireBinding().llMusicList.visibility)
        assertEquals("晴天", (tab.mAdapter.dataList[0] as LocalMusicEntity).localMusicName)
    }

    @Test
    fun checkedTracksAreAddedToAChannelRenamedAndDeleted() {
        val file = deviceTrack("晴天.mp3", 269_000)
        io { InsertLocalMusicIfAbsentJob(LocalMusicEntity(0, "晴天", "周杰伦", file.absolutePath, 1024, 269_000), null).invoke(null, null) }
        runBlocking { suspendCoroutineUninterceptedOrReturn<Unit> { ChannelRepository.insertChannel(ChannelEntity(0, "收藏"), it) } }
        // single() holds because the tables were emptied and one channel was inserted.
        val channel = (io { QueryAllChannelsJob(2, null).invoke(null, null) } as List<ChannelEntity>).single()
        val activity = open()
        waitUntil { activity.mAdapter.data.size == 1 }
        val binding = activity.dataBinding
        binding.btnManagementModel.performClick()
        row(activity, 0).findViewById<CheckBox>(R.id.cb_check).performClick()
        assertEquals("(1)", binding.count.text.toString())
        // With its only row checked, check-all is ticked as well.
        assertTrue(binding.checkAll.isChecked)

        // Add to a channel: the bottom sheet lists the channels, a tap adds the checked track.
        binding.root.findViewById<View>(R.id.btn_music_add).performClick()
        val sheet = ShadowDialog.getLatestDialog() as AddChannelBottomDialog
        // The sheet lists two entries for the one channel.
        waitUntil { sheet.adapter.data.size == 2 }
        sheet.findViewById<RecyclerView>(R.id.recyclerView)!!.let {
            it.measure(0, 0)
            it.layout(0, 0, 1080, 1920)
            // Tapping position 0 adds the checked track to 收藏, as the count then shows.
            it.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // Waits for both the link count and the toast.
        waitUntil { io { CountJalleRa(channel.channelId, null).invoke(null, null) } == 1 && ShadowToast.getTextOfLatestToast() == "添加成功" }

        // Rename: the batch dialog's rename asks for a name and renames the file and the row.
        binding.btnManagement.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_manager_rename).performClick()
        val nameDialog = ShadowDialog.getLatestDialog()
        nameDialog.findViewById<EditText>(R.id.et).setText("晴天（现场）")
        nameDialog.findViewById<View>(R.id.btn_confirm).performClick()
        // The rename keeps the folder and the extension.
        val renamed = File(file.parentFile, "晴天（现场）.mp3")
        waitUntil { stored().single().localMusicPath == renamed.absolutePath }
        assertTrue(renamed.exists() && !file.exists())
        assertEquals("晴天（现场）", stored().single().localMusicName)

        // Delete: the track leaves the list, the table and the channel.
        binding.root.findViewById<View>(R.id.btn_music_delete).performClick()
        waitUntil { activity.mAdapter.data.isEmpty() }
        assertTrue(stored().isEmpty())
        // Deleting also removes the channel link.
        assertEquals(0, io { CountJalleRa(channel.channelId, null).invoke(null, null) })
        assertEquals("（共0集）", binding.tvCount.text.toString())
    }

    @Test
    fun playAllOpensThePlayerAndBatchActionsNeedACheckedTrack() {
        val activity = open()
        activity.dataBinding.btnPlayAll.performClick()
        // With no tracks, play all shows a toast and starts nothing.
        assertEquals("暂无内容", ShadowToast.getTextOfLatestToast())

        val file = deviceTrack("晴天.mp3", 269_000)
        io { InsertLocalMusicIfAbsentJob(LocalMusicEntity(0, "晴天", "周杰伦", file.absolutePath, 1024, 269_000), null).invoke(null, null) }
        // The screen does not see rows inserted after it opened until loadLocalMusic reloads.
        activity.getViewModel().loadLocalMusic()
        waitUntil { activity.mAdapter.data.size == 1 }
        activity.dataBinding.btnManagementModel.performClick()
        activity.dataBinding.root.findViewById<View>(R.id.btn_music_delete).performClick()
        // With nothing checked, delete only shows a toast, and the track stays stored.
        assertEquals("请选择节目", ShadowToast.getTextOfLatestToast())
        assertEquals(1, stored().size)

        activity.dataBinding.btnFinish.performClick()
        // Finish leaves management mode and brings back the play-all bar.
        assertEquals(View.VISIBLE, activity.dataBinding.llPlayAll.visibility)
        activity.dataBinding.btnPlayAll.performClick()
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRowReboundToATrackWithASingerShowsTheSinger() {
        for ((name, singer) in listOf("晴天" to "", "十年" to "陈奕迅")) {
            io { InsertLocalMusicIfAbsentJob(LocalMusicEntity(0, name, singer, "/music/$name.mp3", 1024, 269_000), null).invoke(null, null) }
        }
        val activity = open()
        waitUntil { activity.mAdapter.data.size == 2 }
        // The order of the two rows is not fixed, so the track without a singer is found by
        // search.
        val noSinger = activity.mAdapter.data.indexOfFirst { it.localMusicSinger.isEmpty() }
        val holder = row(activity, noSinger).let { activity.dataBinding.recyclerView.getChildViewHolder(it) }
        val singer = holder.itemView.findViewById<View>(R.id.tv_local_music_singer)
        assertEquals(View.GONE, singer.visibility)
        // As the list does when it recycles the row for the other track.
        @Suppress("UNCHECKED_CAST")
        (activity.dataBinding.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1 - noSinger)
        assertEquals(View.VISIBLE, singer.visibility)
    }
}
