package app.utils.system;

import app.ui.receiver.SpanBuilder;
import app.ui.receiver.SpanBuilderKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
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
        // Example: mask 3 gives EmptyCoroutineContext and DEFAULT, whatever context and start are
        // passed. Without bit 2, start indexes CoroutineStart.values(), and a value out of range
        // throws.
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    /**
     * The text of the daily teenage-mode prompt; its "青少年模式" part is a link that runs onClick.
     */
    public static CharSequence teenageContent(Function0<Unit> onClick) {
        return SpanBuilder.build(builder -> {
            // A segment with an empty style gets no spans, so it keeps the TextView's own style.
            SpanBuilderKt.append(builder, "为呵护未成年人健康成长，本应用推出", style -> Unit.INSTANCE);
            SpanBuilderKt.append(builder, "青少年模式", style -> {
                // The leading FF byte is full alpha, so the link colour is opaque.
                style.setColor(0xFF3D7BF7);
                style.setClickListener(onClick);
                return Unit.INSTANCE;
            });
            SpanBuilderKt.append(builder, "。开启后，每日使用时长不超过40分钟，22:00至次日6:00无法使用。", style -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }
}
