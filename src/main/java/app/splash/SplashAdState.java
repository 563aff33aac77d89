package app.splash;

/**
 * A state of the splash ad flow, as SplashAdConfig holds it.
 */
public interface SplashAdState {
}
