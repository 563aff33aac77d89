package app.utils.system;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Values and helpers kept for the whole process.
 */
public final class ConfigStore {
    /**
     * The channel read from the APK by app.channel.AppInfo.readChannel; null until it has been read.
     */
    public static String channel;

    /**
     * Kotlin's launch for Java callers: mask bit 1 leaves out the context and bit 2 the start mode
     * (the ordinal of a CoroutineStart), as in a Kotlin call that omits them.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }
}
