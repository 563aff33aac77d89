/*
 * Suspend function object that runs MainActivityIoTask for the given activity on the IO
 * dispatcher, suspending its caller until that task completes.
 */
package app.ui.handlers

import com.ralterix.radio.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, MainActivityIoTask(activity))
    }
}
