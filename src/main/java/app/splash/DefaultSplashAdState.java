/*
 * Empty SplashAdState with Object's identity equality; SplashAdStates shares one instance.
 */
package app.splash;

public final class DefaultSplashAdState implements SplashAdState {
}
