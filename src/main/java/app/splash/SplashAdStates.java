/*
 * Holds the single DefaultSplashAdState that every SplashAdConfig receives.
 */
package app.splash;

public final class SplashAdStates {
    public static final DefaultSplashAdState defaultState = new DefaultSplashAdState();
}
