package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public abstract class DefaultTransitions {
    /**
     * All four builders are created with false and configured once, during class initialization.
     */
    public static final Module networkModule;
    public static final Module serviceModule;
    public static final Module apiModule;
    public static final Module modeConfigModule;

    static {
        // Each builder starts from a fresh instance and is filled in by its configurator.
        Function1<Module, Unit> enterConfigurator = NetworkModuleKt.getNetworkModule();
        Module enterBuilder = new Module(false);
        enterConfigurator.invoke(enterBuilder);
        // If a configurator throws here, class initialization fails and later uses of this class
        // throw NoClassDefFoundError.
        networkModule = enterBuilder;
        Function1<Module, Unit> exitConfigurator = ModuleConfiguratorKt.getServiceModule();
        Module exitBuilder = new Module(false);
        exitConfigurator.invoke(exitBuilder);
        serviceModule = exitBuilder;
        Function1<Module, Unit> popEnterConfigurator = ModuleConfiguratorKt.getApiModule();
        Module popEnterBuilder = new Module(false);
        popEnterConfigurator.invoke(popEnterBuilder);
        apiModule = popEnterBuilder;
        // The last one includes the three above, so they must be built before it.
        Function1<Module, Unit> popExitConfigurator = ModuleConfiguratorKt.getModeConfigModule();
        Module popExitBuilder = new Module(false);
        popExitConfigurator.invoke(popExitBuilder);
        modeConfigModule = popExitBuilder;
    }
}
