/*
 * Tests the player screen, the mini bar fragment and the playlist sheet against a real
 * `MyPlayerService` bound in-process. Setup creates the service and registers its binder for
 * `bindService`, so the screen's player client connects to that instance. It then sets two tracks
 * and starts playback. Every track's URI is registered with `ShadowMediaPlayer` as 100,000 ms
 * long, so it prepares and plays. The tests click controls, idle the main looper and compare
 * titles, times and drawable resource ids shown by the screen and the bar, which follow the same
 * service.
 */
package com.ralterix.radio.ui.mychannel

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ralterix.radio.dialog.ChannelListDialog
import com.ralterix.radio.service.MyPlayerService
import com.whxm.freemobilephoneradio.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * The player screen, the mini bar and the playlist sheet over the player service, with two local
 * tracks of 100 s. The progress clock's ticks are held back (a TestScheduler that never advances).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayMusicActivityTest {
    private lateinit var screen: PlayMusicActivity

    @Before
    fun startThePlayerScreen() {
        // Each request for the computation scheduler gets a new `TestScheduler`; nothing advances
        // it, so timed progress updates never fire and the current time changes only through the
        // seek below.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(MyPlayerService::class.java)
        // Maps the service's component to its binder, so a `bindService` call for it connects to
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyPlayerService::class.java), service.onBind(null))
        screen = Robolectric.buildActivity(PlayMusicActivity::class.java).setup().get()
        // Lets queued binding callbacks run on the main looper before the client is used.
        idle()
        val tracks = listOf(track("1"), track("2"))
        // Index 0 with play set to true, which is why the first assertions expect pause icons.
        screen.playerViewModel.playerClient.setPlaylist(Playlist(tracks), 0, true)
        idle()
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun track(id: String) = MusicItem().apply {
        musicId = id; title = "歌曲$id"; artist = "歌手$id"; uri = "/music/$id.mp3"; duration = 100
        // MediaInfo(100_000, 0) gives a 100,000 ms duration and no preparation delay; a URI with
        // no registered info makes the shadow player fail, which the skip test relies on.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(100_000, 0))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the resource id the drawable was created from, so icons compare as `R.drawable`
     * values.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun controlsChangeWhatTheScreenAndTheMiniBarShow() {
        // The bar lives in a separate host activity; it shows the player state, not the screen's
        // views.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = BottomBarFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, bar).commitNow()
        idle()
        val b = screen.dataBinding
        val mini = bar.dataBinding
        assertEquals("歌曲1" to "歌手1", b.tvTitle.text.toString() to b.tvArtist.text.toString())
        // The mini bar shows the artist with a "- " prefix.
        assertEquals("歌曲1" to "- 歌手1", mini.tvTitle.text.toString() to mini.tvArtist.text.toString())
        // 100 s formats as "01:40", and the seek bar's max is 100.
        assertEquals("01:40" to 100, b.tvDuration.text.toString() to b.seekBar.max)
        assertEquals(R.drawable.ic_pause to R.drawable.ic_bar_pause, icon(b.ivPlay) to icon(mini.ivPlay))

        b.btnNext.performClick(); idle()
        assertEquals("歌曲2" to "歌曲2", b.tvTitle.text.toString() to mini.tvTitle.text.toString())
        b.btnPrevious.performClick(); idle()
        assertEquals("歌曲1" to "歌曲1", b.tvTitle.text.toString() to mini.tvTitle.text.toString())
        // The bar's next button moves the screen from track 1 to track 2 as well.
        mini.btnNext.performClick(); idle()
        assertEquals("歌曲2", b.tvTitle.text.toString())

        b.ivPlay.performClick(); idle()
        assertEquals(R.drawable.ic_play to R.drawable.ic_bar_play, icon(b.ivPlay) to icon(mini.ivPlay))
        mini.ivPlay.performClick(); idle()
        assertEquals(R.drawable.ic_pause to R.drawable.ic_bar_pause, icon(b.ivPlay) to icon(mini.ivPlay))

        b.seekBar.progress = 42
        // Setting the progress to 42 and then firing start and stop touch simulates a drag ending
        // at 42. The seek happens on stop.
        shadowOf(b.seekBar).onSeekBarChangeListener.apply { onStartTrackingTouch(b.seekBar); onStopTrackingTouch(b.seekBar) }
        idle()
        assertEquals("00:42", b.tvCurrentTime.text.toString())
        // `playProgress` is in milliseconds, so 42,000 / 1000 gives 42.
        assertEquals(42, screen.playerViewModel.playerClient.playProgress / 1000)

        // Each click moves to the next play mode; the icons are checked in the order single,
        // random, sort.
        val mode = screen.findViewById<ImageView>(R.id.iv_type)
        mode.performClick(); idle()
        assertEquals(R.drawable.ic_single, icon(mode))
        mode.performClick(); idle()
        assertEquals(R.drawable.ic_random, icon(mode))
        mode.performClick(); idle()
        assertEquals(R.drawable.ic_sort, icon(mode))

        mini.root.performClick()
        // A click on the bar starts `PlayMusicActivity`; the host's shadow records the intent
        // instead of launching it.
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun playlistSheetMarksThePlayingTrackAndPlaysTheOneTapped() {
        screen.dataBinding.btnMusicList.performClick(); idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("ChannelListDialog") as ChannelListDialog
        val rows = sheet.getAdapter().data
        assertEquals(listOf("歌曲1", "歌曲2"), rows.map { it.musicItem.title })
        // Only the row of the playing track, index 0, is marked selected.
        assertEquals(listOf(true, false), rows.map { it.select })

        val list = sheet.binding.recyclerView
        // Laid out so a view holder exists for position 1.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick(); idle()
        assertEquals("歌曲2", screen.dataBinding.tvTitle.text.toString())
        assertTrue(screen.playerViewModel.playerClient.isPlaying)
        // Tapping a row plays that track and also dismisses the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theScreenSkipsATrackThatFailsToPlay() {
        // This URI has no registered media info, so preparing it fails; the screen is expected to
        // move on to track 2 and keep playing.
        val missing = MusicItem().apply { title = "坏的"; uri = "/music/missing.mp3" }
        screen.playerViewModel.playerClient.setPlaylist(Playlist(listOf(missing, track("2"))), 0, true)
        idle()
        assertEquals("歌曲2", screen.dataBinding.tvTitle.text.toString())
        assertTrue(screen.playerViewModel.playerClient.isPlaying)
    }
}
