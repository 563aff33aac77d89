/*
 * Builds the whole screen in code from intent extras, stacking a full-size video, an image pinned
 * to the bottom and a seconds label at the top end in one FrameLayout. The seconds live in
 * CountDownViewModel, which outlives recreation, so onCreate starts them only on a first creation
 * and afterwards just mirrors each count into the label. onPause and onResume stop and restart the
 * video and the count together. finish reads the count one last time to pick the callback.
 */
package com.ralterix.android.ad.activity

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.reward.RewardCallbackHolder
import com.bumptech.glide.Glide
import com.ralterix.android.ad.core.reward.CountDownViewModel
import kotlinx.coroutines.launch

/**
 * Plays one of the ad server's own reward videos (extras from RewardAdRenderer) with its image
 * below and its seconds counting down; closed after they have run out, it tells
 * RewardCallbackHolder's callback the reward is earned, closed earlier, that it is not (onError(0)).
 */
class LocalRewardActivity : ComponentActivity() {
    lateinit var bottomImageView: ImageView
    private lateinit var countView: TextView
    private lateinit var videoView: VideoView
    /**
     * Lazy, so the provider is only reached once the activity is attached; the model and its count
     * survive a rotation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CountDownViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loop = intent.getBooleanExtra("loop_player", false)
        val mute = intent.getBooleanExtra("is_mute", false)
        val jumpUrl = intent.getStringExtra("jumpUrl")
        videoView = VideoView(this)
        intent.getStringExtra("videoUrl")?.let { videoView.setVideoURI(Uri.parse(it)) }
        videoView.setOnPreparedListener { player: MediaPlayer ->
            player.isLooping = loop
            if (mute) player.setVolume(0f, 0f)
            player.start()
        }
        bottomImageView = ImageView(this).apply {
            adjustViewBounds = true
            setOnClickListener { jumpUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
        }
        countView = TextView(this).apply {
            setPadding(32, 32, 32, 32)
            // Taps while seconds remain do nothing.
            setOnClickListener { if (viewModel.count.value <= 0) finish() }
        }
        setContentView(FrameLayout(this).apply {
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            addView(videoView, FrameLayout.LayoutParams(match, match, Gravity.CENTER))
            addView(bottomImageView, FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM))
            // Added last, so the label is drawn above the video and the image.
            addView(countView, FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))
        })
        Glide.with(this).load(intent.getStringExtra("imageUrl")).into(bottomImageView)
        // A restored screen keeps its running count, and restarting would reset it. With
        // countdown_time 15 the label reads 15s; with the extra missing the count starts at 0, so
        // the close label shows at once.
        if (savedInstanceState == null) viewModel.start(intent.getIntExtra("countdown_time", 0))
        lifecycleScope.launch {
            viewModel.count.collect { countView.text = if (it > 0) "${it}s" else "关闭" }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isStop = false
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        viewModel.isStop = true
        videoView.pause()
    }

    override fun finish() {
        super.finish()
        val callback = RewardCallbackHolder.renderCallback
        // Cleared before the call, so a second finish reports nothing.
        RewardCallbackHolder.renderCallback = null
        if (viewModel.count.value <= 0) callback?.onRewardVerified() else callback?.onError(0)
    }
}
