package app.bootstrap;

import app.channel.db.AppDataStore;
import lazy.LazyValue;
import lazy.LockMode;
import service.ServiceHost;
import app.utils.system.ConfigStore;
import v4.InstanceFactory;

public final class CrashHandler implements ServiceHost, Thread.UncaughtExceptionHandler {
    /**
     * Looked up from ConfigStore on every call rather than held in a field.
     */
    @Override
    public final AppDataStore getSettings() {
        return ConfigStore.get();
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Does nothing with the exception.
    }

    /**
     * Same pattern as AppConfig, with this host and indices 13 through 15 passed to
     * InstanceFactory.
     */
    public final LazyValue first = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 13));

    public final LazyValue second = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 14));

    public final LazyValue third = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 15));
}
