package com.ralterix.android.ad.core.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import ad.splash.IdleState;
import ad.splash.SplashAdLaunchTask;
import adsdk.AdSdk;
import app.utils.system.ConfigStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The hot-splash ad manager that App.onCreate registers: it keeps the activity in front, which a
 * splash ad is shown over, and the splash state, Idle until an ad is tried. Each time the app comes
 * to the front (no activity of it was started before), it runs SplashAdLaunchTask.
 */
public final class SplashAdManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly, so a destroyed activity is not kept alive. Empty until the first activity
     * starts.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    public final MutableStateFlow<Object> splashState = StateFlowKt.MutableStateFlow(IdleState.instance);
    private int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // startedCount counts activities started and not yet stopped. Going up from 0 means the
        // app has just come to the front, so the task runs once per return.
        if (startedCount++ == 0) {
            ConfigStore.launch(AdSdk.INSTANCE.getMainScope().getValue(), null, 0, new SplashAdLaunchTask(this, null), 3);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Also set on resume, so the reference follows whichever activity the user comes back to.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Balances onActivityStarted. Going back to 0 makes the next start count as a return to
        // the front.
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
