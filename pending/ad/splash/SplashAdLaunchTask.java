package ad.splash;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity;
import com.ralterix.android.ad.core.splash.SplashAdManager;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import i8.b0_2;
import l8.y1_2;
import log.LogLevel;
import log.Logger;
import m7.l;
import q7.e_2;
import kotlin.coroutines.internal.i_2;
import z7.p_2;

/**
 * Coroutine body that starts a splash ad for the activity held by the manager, or marks the splash
 * state closed.
 */
public final class SplashAdLaunchTask extends i_2 implements p_2 {

    public final SplashAdManager adManager;

    public SplashAdLaunchTask(SplashAdManager adManager, e_2 continuation) {
        super(2, continuation);
        this.adManager = adManager;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SplashAdLaunchTask(this.adManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashAdLaunchTask) create((b0_2) obj, (e_2) obj2)).invokeSuspend(l.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.n(obj);
        SplashAdManager splashAdManager = this.adManager;
        // A cleared activity reference skips the ad and leaves the state closed.
        Activity launchActivity = (Activity) splashAdManager.activityRef.get();
        ClosedState closedState = ClosedState.instance;
        y1_2 state = splashAdManager.splashState;
        if (launchActivity != null) {
            // A cold-launch activity always loads; any other activity needs the local cache to
            // allow a splash ad.
            if ((launchActivity instanceof ColdSplashActivity) || AdLocalCache.INSTANCE.canShowSplashAd()) {
                state.i(LoadingState.instance);
                Activity activity = (Activity) splashAdManager.activityRef.get();
                boolean z = activity != null && (activity instanceof ColdSplashActivity);
                LogLevel level = Logger.level;
                Logger.log("CJAdSdk.AdLoad.Splash", "SplashAdManager start to loadSplashAd , coldLaunch " + z + " , from activity " + launchActivity.getClass().getName());
                // Cold launch returns here and starts no new activity; only a hot launch opens the
                // launcher activity.
                if (z) {
                    return l.a;
                }
                if (launchActivity != null) {
                    Intent intent = new Intent(launchActivity, HotSplashAdLauncherActivity.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the launch does not depend on the
                    // caller's task.
                    intent.addFlags(268435456);
                    launchActivity.startActivity(intent);
                    return l.a;
                }
                return l.a;
            }
            state.i(closedState);
            return l.a;
        }
        state.i(closedState);
        return l.a;
    }
}
