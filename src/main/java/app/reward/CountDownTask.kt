package app.reward

import com.ralterix.android.ad.core.reward.CountDownViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class CountDownTask(
    private val model: CountDownViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * 执行倒计时：计时状态下每隔一秒将计数减一
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs at most Int.MAX_VALUE passes; each pass waits one second and decrements the count
        // only while model.isStop is false.
        repeat(Int.MAX_VALUE) {
            delay(1000)
            if (!model.isStop) {
                // update applies the decrement atomically, so a concurrent write to count is not
                // lost.
                model.count.update { it - 1 }
            }
        }
    }

}
