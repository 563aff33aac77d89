package app.provider;

/**
 * The splash ad's view settings in SplashAdConfig; the config only holds and compares it.
 */
public final class SplashAdView {
}
