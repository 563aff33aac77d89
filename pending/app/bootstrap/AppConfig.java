package app.bootstrap;

import app.channel.db.AppDataStore;
import lazy.LazyValue;
import lazy.LockMode;
import service.ServiceHost;
import app.utils.system.ConfigStore;
import v4.InstanceFactory;

public final class AppConfig implements ServiceHost {
    /**
     * Read once when the instance is built; a non-String property fails the cast there, and a
     * missing one leaves this null.
     */
    public final String umengKey = (String) ConfigStore.get().getProperty("umengKey");

    /**
     * Looked up from ConfigStore on every call rather than held in a field.
     */
    @Override
    public final AppDataStore getSettings() {
        return ConfigStore.get();
    }

    /**
     * Each field passes this host with its own index, 6 through 10, to InstanceFactory.
     */
    public final LazyValue first = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 6));

    public final LazyValue second = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 7));

    public final LazyValue third = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 8));

    public final LazyValue fourth = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 9));

    public final LazyValue fifth = com.bumptech.glide.d.m(LockMode.SYNCHRONIZED, new InstanceFactory(this, 10));
}
