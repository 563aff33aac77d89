package app.di;

import app.transition.TransitionBuilder;

public abstract class DefaultTransitions {
    /**
     * All four builders are created with false and configured once, during class initialization.
     */
    public static final TransitionBuilder enterTransition;
    public static final TransitionBuilder exitTransition;
    public static final TransitionBuilder popEnterTransition;
    public static final TransitionBuilder popExitTransition;

    static {
        // Each builder starts from a fresh instance and is filled in by its configurator.
        NetworkModule enterConfigurator = NetworkModule.INSTANCE;
        TransitionBuilder enterBuilder = new TransitionBuilder(false);
        enterConfigurator.invoke(enterBuilder);
        // If a configurator throws here, class initialization fails and later uses of this class
        // throw NoClassDefFoundError.
        enterTransition = enterBuilder;
        ModuleConfigurator exitConfigurator = ModuleConfigurator.EXIT;
        TransitionBuilder exitBuilder = new TransitionBuilder(false);
        exitConfigurator.invoke(exitBuilder);
        exitTransition = exitBuilder;
        ModuleConfigurator popEnterConfigurator = ModuleConfigurator.POP_ENTER;
        TransitionBuilder popEnterBuilder = new TransitionBuilder(false);
        popEnterConfigurator.invoke(popEnterBuilder);
        popEnterTransition = popEnterBuilder;
        ModuleConfigurator popExitConfigurator = ModuleConfigurator.POP_EXIT;
        TransitionBuilder popExitBuilder = new TransitionBuilder(false);
        popExitConfigurator.invoke(popExitBuilder);
        popExitTransition = popExitBuilder;
    }
}
