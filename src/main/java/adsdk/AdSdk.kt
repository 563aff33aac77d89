package adsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.splash.SplashAdConfig
import com.ralterix.android.ad.core.splash.SplashAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.lang.ref.WeakReference

/**
 * The ad SDK ("CJAdSdk") as App.onCreate sets it up: the app context, the config, the scope its
 * start-up tasks run in, the hot-splash manager and the activity callbacks it registers.
 */
object AdSdk {
    /**
     * Set by App.onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    var config: SplashAdConfig? = null

    /**
     * Lazy, so the scope is made on first use; MainScope runs its work on the main dispatcher.
     */
    val mainScope: Lazy<CoroutineScope> = lazy { MainScope() }

    private val splashAdManager by lazy { SplashAdManager() }

    /**
     * The activity in front, for the ad screens to show over; kept by [activityCallbacks].
     */
    var topActivity: WeakReference<Activity>? = null

    val activityCallbacks: Lazy<Application.ActivityLifecycleCallbacks> = lazy {
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Weak, so holding the top activity does not keep it alive after it is destroyed.
                topActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the one held, so a newer one already
                // resumed stays.
                if (topActivity?.get() === activity) topActivity = null
            }
        }
    }

    /**
     * The config set by App.onCreate; reading it before then is an error.
     */
    fun requireConfig(): SplashAdConfig = config ?: throw IllegalStateException("AdSdk config is not set.")

    fun splashAdManager(): SplashAdManager = splashAdManager
}
