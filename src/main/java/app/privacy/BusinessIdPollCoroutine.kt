package app.privacy

import android.widget.TextView
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Polls the cached business id up to 10 times, once per second,
 * and shows it in [tv] on the main thread as soon as it is available.
 */
internal class BusinessIdPollCoroutine(
    private val tv: TextView,
    private val format: String,
    private val currentId: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var attempts = 0
        // The loop stops once an id is present or after 10 reads; an id already set beforehand
        // skips polling entirely.
        while (currentId.element.length == 0 && attempts < 10) {
            currentId.element = AdConfigCache.businessId
            if (currentId.element.length > 0) {
                // Views must be updated on the main thread, because the polling may run on a
                // background dispatcher.
                withContext(Dispatchers.Main) {
                    tv.setText(String.format(format, currentId.element))
                }
                break
            }
            // The delay follows every failed read, so the longest wait is about 10 seconds.
            attempts++
            delay(1000L)
        }
    }
}
