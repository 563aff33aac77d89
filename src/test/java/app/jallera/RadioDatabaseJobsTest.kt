/*
 * Exercises the database jobs for channels, local music and channel links against an in-memory
 * Room database. Each job object is called directly on the IO dispatcher through io, and
 * repository suspend functions are called through suspended with a raw continuation. Every test
 * shares one database, so each test keeps to its own names and channel ids and measures counts
 * against what was already stored.
 */
package app.jallera

import android.app.Application
import androidx.room.Room
import app.database.DatabaseHolder
import com.ralterix.radio.database.RadioDatabase
import com.ralterix.radio.ui.mychannel.adapter.JalleRaBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import music.entity.ChannelEntity
import music.entity.JalleRaEntity
import music.entity.LocalMusicEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The plain Application, not App (which builds "db_radio" into DatabaseHolder),
// hosts these tests and they build the database in memory. The repositories read the
// holder once, so all tests share it and each uses its own names and channel ids.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioDatabaseJobsTest {
    @Before
    fun openDatabase() {
        // Only the first test builds the database. Later tests reuse it, so rows from earlier
        // tests are still there.
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database = Room.inMemoryDatabaseBuilder(
                RuntimeEnvironment.getApplication(), RadioDatabase::class.java).build()
        }
    }

    // Runs a job the way the tasks in app/mychannel/task do, on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    private fun <T> io(job: (Any?, Any?) -> Any?): T =
        runBlocking { withContext(Dispatchers.IO) { job(this, null) as T } }

    // Calls a repository's suspend function the way the tasks do.
    private fun suspended(call: (Continuation<Unit>) -> Any?) =
        runBlocking { suspendCoroutineUninterceptedOrReturn<Unit> { call(it) } }

    /**
     * Id 0 leaves the database to assign the id. A name that is already stored is not inserted
     * again, which is why the third addLocal in the last test adds nothing.
     */
    private fun addLocal(name: String, path: String) =
        io<Unit>(InsertLocalMusicIfAbsentJob(LocalMusicEntity(0, name, "歌手", path, 2048, 180000), null))

    /**
     * Tracks come newest first, so the track added last heads the list.
     */
    private fun allLocal() = io<List<LocalMusicEntity>>(QueryAllLocalMusicJob(2, null))

    @Test
    fun channelsAreAddedOnceByNameNewestFirstRenamedAndDeleted() {
        // The repeated name is stored once. Because the query lists newest first, the result is
        // the second name followed by the first.
        for (name in listOf("新闻", "音乐", "新闻")) {
            suspended { ChannelRepository.insertChannel(ChannelEntity(0, name), it) }
        }
        assertEquals(listOf("音乐", "新闻"), io<List<ChannelEntity>>(QueryAllChannelsJob(2, null)).map { it.channelName })

        val news = io<ChannelEntity>(GetChannelByNameJob("新闻", null))
        assertEquals(news, io(QueryChannelByIdJob(news.channelId, null)))
        // Renaming through the stored entity keeps its id. The row is found again by id, but the
        // old name no longer finds it.
        news.channelName = "体育"
        io<Unit>(UpdateChannelJob(news, null))
        assertEquals("体育", io<ChannelEntity>(QueryChannelByIdJob(news.channelId, null)).channelName)
        assertNull(io(GetChannelByNameJob("新闻", null)))

        io<Unit>(DeleteChannelJob(news, null))
        assertNull(io(QueryChannelByIdJob(news.channelId, null)))
    }

    @Test
    fun linksAreCountedSortedJoinedAndDeleted() {
        // Channels 900 to 902 stay clear of other tests' data. With no links yet, both the count
        // and the maximum sort id are 0.
        val channel = 900L
        assertEquals(0, io<Int>(CountJalleRa(channel, null)))
        assertEquals(0, io<Int>(QueryMaxJalleRaSortId(channel, null)))
        addLocal("a", "/music/a.mp3")
        addLocal("b", "/music/b.mp3")
        // Newest first, so b is read before a.
        val (b, a) = allLocal()
        for (track in listOf(a, b)) {
            val link = JalleRaEntity(track.localMusicId, channel)
            // Each link's sort id is one past the channel's current maximum, so a gets 1 and b
            // gets 2.
            link.jalleRaSortId = io<Int>(QueryMaxJalleRaSortId(channel, null)) + 1
            suspended { JalleRaDao.insertJalleRa(link, it) }
        }
        // A link in channel 901 shows that counts and lookups keep to their own channel. Later it
        // shows that deleting by local music reaches this link too.
        suspended { JalleRaDao.insertJalleRa(JalleRaEntity(a.localMusicId, channel + 1), it) }
        assertNotNull(io(QueryJalleRaByIds(channel, a.localMusicId, null)))
        assertNull(io(QueryJalleRaByIds(channel + 2, a.localMusicId, null)))
        assertEquals(2, io<Int>(CountJalleRa(channel, null)))

        // The join orders links by sort id, so a (1) comes before b (2).
        val joined = io<List<JalleRaBean>>(QueryJalleRaWithLocal(channel, null))
        assertEquals(listOf("a", "b"), joined.map { it.localMusicEntity.localMusicName })
        // Raising a's sort id to 3 moves it behind b, which has 2.
        joined[0].jalleRaEntity.jalleRaSortId = 3
        io<Unit>(UpdateJalleRa(joined[0].jalleRaEntity, null))
        val reordered = io<List<JalleRaBean>>(QueryJalleRaWithLocal(channel, null))
        assertEquals(listOf("b", "a"), reordered.map { it.localMusicEntity.localMusicName })

        // Deleting b's link by its own id leaves only a in channel 900.
        io<Unit>(DeleteJalleRaById(reordered[0].jalleRaEntity.jalleRaId, null))
        assertEquals(listOf("a"), io<List<JalleRaBean>>(QueryJalleRaWithLocal(channel, null)).map { it.localMusicEntity.localMusicName })
        // Deleting by local music id removes a's links in every channel, so both 900 and 901 end
        // at 0.
        io<Unit>(DeleteJalleRaByLocalMusic(a.localMusicId, null))
        assertEquals(0, io<Int>(CountJalleRa(channel, null)))
        assertEquals(0, io<Int>(CountJalleRa(channel + 1, null)))
    }

    @Test
    fun localMusicIsAddedOnceByNameNewestFirstUpdatedAndDeleted() {
        // Counting relative to before keeps the check right whatever tracks other tests have
        // added.
        val before = io<Int>(CountLocalMusicJob(2, null))
        addLocal("歌一", "/music/1.mp3")
        addLocal("歌二", "/music/2.mp3")
        // This has the same name as the first track but a different path, so it is refused and
        // only two tracks are new.
        addLocal("歌一", "/other/1.mp3")
        assertEquals(before + 2, io<Int>(CountLocalMusicJob(2, null)))

        val (second, first) = allLocal()
        assertEquals(listOf("歌二", "歌一"), listOf(second.localMusicName, first.localMusicName))
        first.localMusicName = "新名"
        first.localMusicPath = "/music/新名.mp3"
        io<Unit>(UpdateLocalMusicJob(first, null))
        // The updated track reads back equal and stays at index 1, behind the newer track.
        assertEquals(first, allLocal()[1])

        io<Unit>(DeleteLocalMusicJob(second, null))
        // After the newer track is deleted, the updated track heads the list and the count has
        // grown by one.
        assertEquals(listOf(first), allLocal().take(1))
        assertEquals(before + 1, io<Int>(CountLocalMusicJob(2, null)))
    }
}
