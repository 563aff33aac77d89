package app.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.radio.ui.viewmodel.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Follows the app's foreground state for the view model's lifetime; each time the app is back in
 * front, TabSwitchAdResetSuspend lets the tabs show their insert ads again.
 */
class TabSwitchAdTask(private val viewModel: TabSwitchInsertAdViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callbackFlow {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            // Every lifecycle event sends the current state rather than the event itself; trySend
            // never suspends inside the callback.
            val observer = LifecycleEventObserver { _, _ -> trySend(lifecycle.currentState) }
            lifecycle.addObserver(observer)
            // The observer is removed when collection ends, so no observer is left on the
            // lifecycle after cancellation.
            awaitClose { lifecycle.removeObserver(observer) }
        }.collect { state: Lifecycle.State -> TabSwitchAdResetSuspend(viewModel, null).invoke(state, null) }
    }
}
