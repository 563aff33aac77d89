/*
 * Tracks activities through the lifecycle callbacks. Each created activity is pushed onto
 * activityStack and removed again when it is destroyed, and the last resumed activity is held
 * weakly in topActivity.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Keeps the app's live activities in the order they were created, and the one in front. App.onCreate
 * makes the one instance and registers it.
 */
public final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityStackTracker instance;

    public Stack<Activity> activityStack;
    public WeakReference<Activity> topActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This is a weak reference, so the tracker does not keep an activity alive. Each resume
        // replaces it.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
        // It is cleared only when the destroyed activity is still the one held, so destroying a
        // background activity leaves the front one in place.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }
}
