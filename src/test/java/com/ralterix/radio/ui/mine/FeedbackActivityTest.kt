/*
 * Checks the feedback screen's submit button. With no text, the button shows a toast and keeps the
 * screen open. With text, the counter updates, a toast confirms the submission and the screen
 * finishes. After each click the looper is run forward by clock time, so toasts and delayed work
 * posted by the click take effect.
 */
package com.ralterix.radio.ui.mine

import android.app.Application
import android.os.Looper
import com.ralterix.radio.databinding.ActivityFeedbackBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The plain Application, not App, hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackActivityTest {

    @Test
    fun emptyDescriptionIsRefusedAndAFilledOneIsConfirmedAndClosed() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.dataBinding as ActivityFeedbackBinding

        binding.btCommit.performClick()
        // Two seconds of looper time let anything the click posted with a delay run before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        binding.etContent.setText("收不到电台")
        // The five typed characters leave the counter at 45.
        assertEquals("45", binding.tvSize.text.toString())
        binding.btCommit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // On success the activity finishes within one second of looper time.
        assertTrue(activity.isFinishing)
    }
}
