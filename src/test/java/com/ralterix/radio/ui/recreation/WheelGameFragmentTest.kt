/*
 * Spins the wheel fragment under a controlled looper clock and checks that it comes to rest on a
 * sector whose label is shown with the mark visible. It then checks that reset turns the wheel
 * back to 0° and restores the start text.
 */
package com.ralterix.radio.ui.recreation

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralterix.radio.databinding.FragmentWheelGameBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application, not App, hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelGameFragmentTest {

    @Test
    fun spinStopsOnASectorAndShowsItsLabelAndResetTurnsBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WheelGameFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.dataBinding as FragmentWheelGameBinding
        val wheel = binding.wheelView

        binding.ivStart.performClick()
        // Advances the main looper's clock 4 s, so the spin animation runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(wheel.isSpinning)
        // The resting angle must equal the sector index times 45°, e.g. index 3 gives 135°, within
        // 0.01.
        assertEquals(wheel.selectedIndex * 45f, wheel.currentAngle % 360f, 0.01f)
        assertEquals(wheel.labels[wheel.selectedIndex], binding.tvResult.text.toString())
        assertEquals(View.VISIBLE, binding.ivMark.visibility)

        binding.ivReset.performClick()
        // Gives the reset animation 1 s of looper time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, wheel.currentAngle, 0f)
        assertEquals("点击开始 快速决定", binding.tvResult.text.toString())
        assertEquals(View.GONE, binding.ivMark.visibility)
    }
}
