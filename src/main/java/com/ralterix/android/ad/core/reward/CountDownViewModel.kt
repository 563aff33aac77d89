package com.ralterix.android.ad.core.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reward.CountDownTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The seconds left on a local ad screen; they run down while the screen is not stopped and end at 0.
 */
class CountDownViewModel : ViewModel() {
    var isStop = false
    val count = MutableStateFlow(0)

    /**
     * With seconds at 0 or below, first matches at once and CountDownTask is cancelled straight
     * away.
     */
    fun start(seconds: Int) {
        count.value = seconds
        val countDown = viewModelScope.launch(block = CountDownTask(this))
        viewModelScope.launch {
            count.first { it <= 0 }
            countDown.cancel()
        }
    }
}
