/*
 * Turns a priority, an optional throwable, an optional format string and arguments into one text
 * and passes it to the subclass's log(priority, tag, message). Public i and e calls go through the
 * final log(int, Throwable, String, Object...). It first takes this thread's pending tag and asks
 * isLoggable, then formats the text and appends any stack trace.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Builds the final message and hands it to log(priority, tag, message). i uses priority 4 and e
 * uses priority 6.
 */
public abstract class AbstractLogger {
    /**
     * Holds one tag per thread. takeTag clears it, so a tag set before a call applies to that one
     * call only.
     */
    public final ThreadLocal tag = new ThreadLocal();

    public void e(Throwable throwable) {
        log(6, throwable, null, new Object[0]);
    }

    /**
     * String.format throws IllegalFormatException when the arguments don't fit the pattern, for
     * example "%d" given a String.
     */
    public String formatMessage(String message, Object[] args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(args, "args");
        Object[] argsCopy = java.util.Arrays.copyOf(args, args.length);
        String format = String.format(message, java.util.Arrays.copyOf(argsCopy, argsCopy.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public String takeTag() {
        ThreadLocal threadLocal = this.tag;
        String str = (String) threadLocal.get();
        if (str != null) {
            threadLocal.remove();
        }
        return str;
    }

    public boolean isLoggable(String tag) {
        return true;
    }

    public final void log(int priority, Throwable throwable, String message, Object... args) {
        boolean isEmpty;
        isEmpty = false;
        // The tag is taken before the isLoggable check, so it is used up even when the message is
        // dropped.
        String currentTag = takeTag();
        if (!isLoggable(currentTag)) {
            return;
        }
        if (message == null || message.length() == 0) {
            isEmpty = true;
        }
        // With no message and no throwable, nothing is logged. With only a throwable, its stack
        // trace becomes the whole message.
        if (isEmpty) {
            if (throwable == null) {
                return;
            } else {
                StringWriter writer = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(writer, false);
                throwable.printStackTrace(printWriter);
                printWriter.flush();
                message = writer.toString();
                Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
            }
        } else {
            // Formatting runs only when there are arguments, so a message like "100%" with no
            // arguments passes through without a format error.
            if (!(args.length == 0)) {
                message = formatMessage(message, args);
            }
            if (throwable != null) {
                StringWriter writer = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(writer, false);
                throwable.printStackTrace(printWriter);
                printWriter.flush();
                String stackTraceString = writer.toString();
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "toString(...)");
                // For example, "failed" plus an IOException gives "failed", then a newline, then
                // the printed trace.
                message = message + "\n" + stackTraceString;
            }
        }
        log(priority, currentTag, message);
    }

    public abstract void log(int priority, String tag, String message);

    public void i(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(4, null, message, java.util.Arrays.copyOf(args, args.length));
    }

    public void e(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(6, null, message, java.util.Arrays.copyOf(args, args.length));
    }

    public void e(Exception e, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(6, e, message, java.util.Arrays.copyOf(args, args.length));
    }

}
