/*
 * Holds the shared dispatcher and the registered loggers. CompositeLogger iterates trees on every
 * call.
 */
package app.util;

import java.util.ArrayList;

public abstract class LogRegistry {
    public static final CompositeLogger rootLogger = new CompositeLogger();
    public static final ArrayList<AbstractLogger> forest = new ArrayList<>();
    public static volatile AbstractLogger[] trees = new AbstractLogger[0];
}
