/*
 * Coroutine body that decides whether a splash ad starts loading. It reads the activity held by
 * adManager. If that activity is gone, the splash state becomes Closed. If it is a
 * SplashAdLauncherActivity, or the local cache allows a splash ad, the state becomes Loading. A
 * cold launch then returns at once, and any other activity starts HotSplashAdLauncherActivity. In
 * every other case the state is set to Closed.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdManager;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.Logger;

public final class SplashAdLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashAdManager adManager;

    public SplashAdLaunchTask(SplashAdManager adManager, Continuation continuation) {
        super(2, continuation);
        this.adManager = adManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashAdLaunchTask(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit as the resume value. The scope argument is only cast,
        // not used.
        return ((SplashAdLaunchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumed with a failure, this rethrows it before any state changes.
        ResultKt.throwOnFailure(obj);
        SplashAdManager splashAdManager = this.adManager;
        Activity launchActivity = (Activity) splashAdManager.activityRef.get();
        ClosedState closedState = ClosedState.instance;
        MutableStateFlow state = splashAdManager.splashState;
        if (launchActivity != null) {
            // A cold-launch activity bypasses the cache check. Any other activity needs
            // canShowSplashAd to be true.
            if ((launchActivity instanceof SplashAdLauncherActivity) || AdLocalCache.INSTANCE.canShowSplashAd()) {
                state.setValue(LoadingState.instance);
                Activity activity = (Activity) splashAdManager.activityRef.get();
                // The reference is read a second time. If it was cleared after the first read,
                // coldLaunch is false and the hot path runs using the first reference.
                boolean coldLaunch = activity != null && (activity instanceof SplashAdLauncherActivity);
                Logger.log("CJAdSdk.AdLoad.Splash", "SplashAdManager start to loadSplashAd , coldLaunch " + coldLaunch + " , from activity " + launchActivity.getClass().getName());
                // On a cold launch the state stays Loading and no activity is started here.
                if (coldLaunch) {
                    return Unit.INSTANCE;
                }
                if (launchActivity != null) {
                    Intent intent = new Intent(launchActivity, HotSplashAdLauncherActivity.class);
                    // A new task, so the launch does not depend on the caller's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            state.setValue(closedState);
            return Unit.INSTANCE;
        }
        state.setValue(closedState);
        return Unit.INSTANCE;
    }
}
