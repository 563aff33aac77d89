package app.bootstrap;

import app.provider.AdParams;
import app.provider.AppInfo;
import app.provider.SplashAdCallback;
import app.provider.SplashAdView;
import app.splash.AppInfoHolder;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

public final class AppConfig implements KoinComponent {
    /**
     * Read once when the instance is built; a non-String property fails the cast there, and a
     * missing one leaves this null.
     */
    public final String umengKey = (String) GlobalContext.INSTANCE.get().getProperty("umengKey");

    /**
     * Looked up from GlobalContext on every call rather than held in a field.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Each field is injected from Koin on first use, in SplashAdConfig's argument order.
     */
    public final Lazy appInfo = KoinJavaComponent.inject(AppInfo.class);

    public final Lazy adParams = KoinJavaComponent.inject(AdParams.class);

    public final Lazy channelInfo = KoinJavaComponent.inject(AppInfoHolder.class);

    public final Lazy splashAdView = KoinJavaComponent.inject(SplashAdView.class);

    public final Lazy splashAdCallback = KoinJavaComponent.inject(SplashAdCallback.class);
}
