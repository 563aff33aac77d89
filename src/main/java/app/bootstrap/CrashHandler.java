package app.bootstrap;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

public final class CrashHandler implements KoinComponent, Thread.UncaughtExceptionHandler {
    /**
     * Looked up from GlobalContext on every call rather than held in a field.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * The default handler when this one was made; each crash is handed on to it.
     */
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }

    /**
     * Same pattern as AppConfig: the AppConfig and the scope that App.onCreate starts this
     * handler's task in, injected from Koin on first use.
     */
    public final Lazy config = KoinJavaComponent.inject(AppConfig.class);

    public final Lazy scope = KoinJavaComponent.inject(CoroutineScope.class);
}
