/*
 * Fans each logging call out to every logger in LogRegistry.trees. The volatile array is read once
 * per call, so a concurrent replacement does not change the loop partway through. The dispatcher
 * produces no output itself. setTag prepares a one-call tag on each registered logger for the
 * calling thread.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CompositeLogger extends AbstractLogger {
    @Override
    public final void e(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        AbstractLogger[] abstractLoggers = LogRegistry.trees;
        for (AbstractLogger abstractLogger : abstractLoggers) {
            // Each logger gets its own copy of the arguments, so one logger changing the array
            // cannot affect the next.
            abstractLogger.e(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void i(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        AbstractLogger[] abstractLoggers = LogRegistry.trees;
        for (AbstractLogger abstractLogger : abstractLoggers) {
            abstractLogger.i(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void e(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        AbstractLogger[] abstractLoggers = LogRegistry.trees;
        for (AbstractLogger abstractLogger : abstractLoggers) {
            abstractLogger.e(exception, message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void e(Throwable throwable) {
        AbstractLogger[] abstractLoggers = LogRegistry.trees;
        for (AbstractLogger abstractLogger : abstractLoggers) {
            abstractLogger.e(throwable);
        }
    }

    @Override
    public final void log(int priority, String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The overrides above bypass this method, so it is reached only when the inherited log
        // path is used directly on this dispatcher.
        throw new AssertionError();
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        AbstractLogger[] abstractLoggers = LogRegistry.trees;
        for (AbstractLogger abstractLogger : abstractLoggers) {
            // Only the current thread's tag is set. With an empty registry, the tag is stored
            // nowhere.
            abstractLogger.tag.set(tag);
        }
    }
}
