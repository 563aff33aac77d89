package app.bootstrap

import app.util.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * The crash handler's start-up step, which App.onCreate runs in the handler's scope once the
 * handler is installed.
 */
class HandlerStartTask(private val handler: CrashHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only logs under CJAdSdk.Init, naming the handler's runtime class.
        Logger.log("CJAdSdk.Init", "crash handler ${handler.javaClass.simpleName} installed.")
    }
}
