/*
 * Supplies the default app data store from ConfigStore and holds a static lazy instance that an
 * InstanceFactory, given a new LazyProvider, builds once under synchronization.
 */
package app.privacy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import host.ServiceHost;
import provider.InstanceFactory;
import store.AppDataStore;
import util.ConfigStore;

public final class LazyProvider implements ServiceHost {

    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InstanceFactory(new LazyProvider(), 21));

    @Override
    public final AppDataStore getDataStore() {
        return ConfigStore.getDefaultStore();
    }
}
