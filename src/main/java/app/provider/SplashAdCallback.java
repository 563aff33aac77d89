package app.provider;

/**
 * The splash ad's callback in SplashAdConfig; the config only holds and compares it.
 */
public final class SplashAdCallback {
}
