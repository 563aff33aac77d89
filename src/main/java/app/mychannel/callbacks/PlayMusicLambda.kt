/*
 * Handles PlayMusicActivity callbacks by kind: kinds 0-7 take observed player values and write
 * them into the binding, and kinds 8 and up are view clicks. Kinds 0, 2 and 3 show the current
 * item, play state and play mode. Kinds 4 and 7 fill the time labels, and kinds 5 and 6 drive the
 * seek bar. Transport clicks 11-13 and the kind 1 auto-skip reach playerClient only once
 * playerViewModel is initialized.
 */
package app.mychannel.callbacks

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.ralterix.radio.databinding.ActivityPlayMusicBinding
import com.ralterix.radio.dialog.AddChannelBottomDialog
import com.ralterix.radio.dialog.ChannelListDialog
import com.ralterix.radio.ui.mine.TimedOffActivity
import com.ralterix.radio.ui.mychannel.PlayMusicActivity
import snow.player.audio.MusicItem

/**
 * PlayMusicActivity 的回调 lambda。
 * [kind] 0-7 观察播放数据（当前音乐、是否切到下一首、播放状态、播放模式、时间文字、进度），其余为 View 点击。
 */
class PlayMusicLambda(
    private val activity: PlayMusicActivity,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Reached only with kind 4 or 7, so the else branch means kind 7, the duration label.
     */
    private fun updateLabel(timeText: String?) {
        (activity.dataBinding as ActivityPlayMusicBinding).apply {
            when (kind) {
                4 -> tvCurrentTime.text = timeText
                else -> tvDuration.text = timeText
            }
        }
    }

    /**
     * Reached only with kinds 5 and 6: kind 5 uses the value as progress, and kind 6 uses it as
     * the bar's maximum.
     */
    private fun updateSeekBar(max: Int) {
        (activity.dataBinding as ActivityPlayMusicBinding).apply {
            when (kind) {
                5 -> seekBar.progress = max
                else -> seekBar.max = max
            }
        }
    }

    fun onViewClick(view: View) {
        // Kinds 8-13 have their own branches, and any other kind that arrives here, such as 14,
        // finishes the activity.
        when (kind) {
            // Each transport click is ignored while playerViewModel is not initialized.
            11 -> {
                val model = activity.playerViewModel
                if (model.initialized) model.playerClient.skipToPrevious()
            }
            12 -> {
                val model = activity.playerViewModel
                if (model.initialized) model.playerClient.skipToNext()
            }
            13 -> {
                val model = activity.playerViewModel
                if (model.initialized) model.playerClient.playPause()
            }
            9 -> activity.startActivity(Intent(activity, TimedOffActivity::class.java))
            8 -> {
                val channels = AddChannelBottomDialog(activity, "添加到")
                val activity = activity
                // The bottom dialog reports its choice back through a PlayMusicPositionCallback
                // bound to this activity.
                channels.listener = PlayMusicPositionCallback(activity)
                channels.show()
            }
            10 -> { val d = ChannelListDialog(); val f = activity.supportFragmentManager; d.show(f, "ChannelListDialog") }
            else -> activity.finish()
        }
    }

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                // A null item clears the title and artist to empty strings, and only a non-null
                // item is logged as JSON.
                val item = v as MusicItem?
                if (item != null) Log.d("debug", "当前播放的音乐:${Gson().toJson(item)}")
                with(activity.dataBinding as ActivityPlayMusicBinding) {
                    tvTitle.text = item?.title ?: ""
                    tvArtist.text = item?.artist ?: ""
                }
            }

            // A true value skips to the next track the same way as the kind 12 click, and false
            // does nothing.
            1 -> if (v as Boolean) {
                val model = activity.playerViewModel
                if (model.initialized) model.playerClient.skipToNext()
            }

            // A null state leaves the icon unchanged; ordinal 1 shows the pause icon, ordinals 0
            // and 2-4 show the play icon, and any higher ordinal changes nothing.
            2 -> (v as snow.player.PlaybackState?)?.let { state ->
                (activity.dataBinding as ActivityPlayMusicBinding).apply {
                    when (state.ordinal) {
                        1 -> ivPlay.setImageResource(com.whxm.freemobilephoneradio.R.drawable.ic_pause)
                        0, 2, 3, 4 -> ivPlay.setImageResource(com.whxm.freemobilephoneradio.R.drawable.ic_play)
                    }
                }
            }

            3 -> {
                val mode = v as snow.player.PlayMode?
                activity.findViewById<ImageView>(
                    com.whxm.freemobilephoneradio.R.id.iv_type
                )?.setImageResource(
                    when (mode?.ordinal?.plus(1)) {
                        2 -> com.whxm.freemobilephoneradio.R.drawable.ic_single
                        3 -> com.whxm.freemobilephoneradio.R.drawable.ic_random
                        else -> com.whxm.freemobilephoneradio.R.drawable.ic_sort
                    }
                )
            }

            4, 7 -> updateLabel(v as String?)
            5, 6 -> updateSeekBar(v as Int)
            else -> onViewClick(v as View)
        }
    }
}
