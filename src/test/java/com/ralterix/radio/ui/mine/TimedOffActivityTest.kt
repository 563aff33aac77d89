/*
 * Exercises the sleep-timer screen while a real MyPlayerService, bound in-process, plays an
 * hour-long track through Robolectric's shadow media player. RxJava's computation scheduler is
 * swapped for a TestScheduler before the screen is built. advance moves the looper and that
 * scheduler by the same time, so the countdown and the UI stay in step. Rows come from the
 * laid-out list, and checked lists which of the six options shows its tick. Choices are also
 * checked in MMKV under the timer type and count keys.
 */
package com.ralterix.radio.ui.mine

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import app.privacy.MmkvStore
import com.ralterix.radio.databinding.ItemTimedOffBinding
import com.ralterix.radio.service.MyPlayerService
import com.tencent.mmkv.MMKV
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import java.time.Duration

/** The sleep-timer screen over a playing track of an hour; the countdown's clock is a TestScheduler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimedOffActivityTest {
    private val clock = TestScheduler()
    private lateinit var screen: TimedOffActivity

    @Before
    fun openTheScreenWhilePlaying() {
        // Set before the service or screen exists, so every computation-scheduler timer they start
        // runs on the test clock. reset in the teardown puts the real scheduler back.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        val service = Robolectric.setupService(MyPlayerService::class.java)
        // bindService for MyPlayerService now connects to this service's binder, so the player
        // client talks to the real service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyPlayerService::class.java), service.onBind(null))
        screen = Robolectric.buildActivity(TimedOffActivity::class.java).setup().get()
        val track = MusicItem().apply { title = "歌曲"; uri = "/music/long.mp3"; duration = 3600 }
        // Robolectric's media player needs info registered for a data source before it can prepare
        // it. Here the track is 3,600,000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.uri), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        // Hands the one-track playlist to the service at position 0. The tests expect it to be
        // playing once the setup's 400 ms have passed.
        screen.getPlayerViewModel().playerClient.setPlaylist(Playlist(listOf(track)), 0, true)
        advance(400)
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Runs the looper first, so callbacks due in the window run. Then it moves the Rx clock, so
     * timer ticks fire. Then it runs the looper again for work the ticks posted. For example,
     * advance(20_000) moves both clocks 20 seconds.
     */
    private fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        clock.advanceTimeBy(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(position: Int): ItemTimedOffBinding {
        val list: RecyclerView = screen.dataBinding.recyclerView
        // The list has no holders until it is measured and laid out; 1080 by 1920 leaves room for
        // all six rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(position) as com.chad.library.adapter.base.viewholder.BaseDataBindingHolder<*>).dataBinding as ItemTimedOffBinding
    }

    /**
     * Lists the positions from 0 to 5 whose tick is visible, for example [0] while the off option
     * is selected.
     */
    private fun checked() = (0..5).filter { row(it).checkImage.visibility == View.VISIBLE }

    @Test
    fun oneMinuteTimerCountsDownAndPausesPlaybackWhenItRunsOut() {
        val model = screen.getPlayerViewModel()
        // With no timer set, the off option at position 0 is ticked.
        assertEquals(listOf(0), checked())
        row(1).root.performClick(); advance(0)
        assertEquals("设置成功，将于1分钟后自动关闭", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1), checked())
        // For the one-minute option, the pair read from MMKV is type 1 and count 1.
        assertEquals(1 to 1, MmkvStore.getValue(0, "TIMED_TYPE_KEY") to MmkvStore.getValue(0, "TIMED_COUNT_KEY"))

        advance(20_000)
        // Twenty seconds into a one-minute timer, 40 seconds remain.
        assertEquals(40, model.sleepTimerRemaining.value)
        assertTrue(model.playerClient.isPlaying)
        // Forty-one more seconds make 61 in total, past the 60-second mark. Playback is paused and
        // the selection returns to off.
        advance(41_000)
        assertFalse(model.playerClient.isPlaying)
        assertEquals(listOf(0), checked())
        // A missing key would return the default -1, so 0 shows the type was written back to off.
        assertEquals(0, MmkvStore.getValue(-1, "TIMED_TYPE_KEY"))
    }

    @Test
    fun customMinutesComeFromTheWheelsAndOffCancelsTheTimer() {
        row(5).root.performClick(); advance(0)
        val dialog = ShadowDialog.getLatestDialog()
        val hours = dialog.findViewById<NumberPicker>(R.id.date_wheel_layout)
        val minutes = dialog.findViewById<NumberPicker>(R.id.date_wheel_layout2)
        // Hours go from 0 to 1 and the minutes wheel from 19 to 4, which the screen takes as 5
        // minutes: 60 + 5 = 65.
        shadowOf(hours).onValueChangeListener.onValueChange(hours, 0, 1)
        shadowOf(minutes).onValueChangeListener.onValueChange(minutes, 19, 4)
        dialog.findViewById<View>(R.id.tv_confirm).performClick(); advance(0)
        assertFalse(dialog.isShowing)
        assertEquals(65, MmkvStore.getValue(0, "TIMED_COUNT_KEY"))
        assertEquals(listOf(5), checked())
        assertEquals("自定义（1小时5分钟）", row(5).titleText.text.toString())
        // Sixty-five minutes are 3,900 seconds remaining.
        assertEquals(3900, screen.getPlayerViewModel().sleepTimerRemaining.value)

        row(0).root.performClick(); advance(0)
        assertEquals(false, screen.getPlayerViewModel().sleepTimerStarted.value)
        assertEquals(listOf(0), checked())
        // 3,900,000 ms covers the full 65 minutes, and the cancelled timer must not pause
        // playback.
        advance(3_900_000)
        assertTrue(screen.getPlayerViewModel().playerClient.isPlaying)
    }
}
