/*
 * Returns the process-wide lifecycle coroutine scope on each call, so the object can be passed
 * wherever a scope supplier function is expected.
 */
package ad.feed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

internal object LifecycleScopeSupplier : () -> LifecycleCoroutineScope {
    override fun invoke(): LifecycleCoroutineScope {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
}
