package adsdk

import android.app.Application
import app.ad.startup.ReportDeviceInfoTask
import app.ad.startup.UpdateBlacklistTask
import app.splash.SplashAdConfig
import app.util.Logger
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.whxm.freemobilephoneradio.R
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the ad SDK (TTAdSdk) with the app id of the config that App.onCreate made, then reports
 * the device to the ad server and updates the blacklist flag.
 */
class AdInitTask(private val app: Application, private val config: SplashAdConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.log("CJAdSdk.Init", "init TTAdSdk, appId ${config.adParams.appId}.")
        // Init comes first so the ad SDK is started before the device report and the blacklist
        // update.
        TTAdSdk.init(
            app,
            TTAdConfig.Builder().appId(config.adParams.appId).appName(app.getString(R.string.app_name)).build()
        )
        // Runs in sequence after init; a throw here skips the blacklist update.
        ReportDeviceInfoTask().run()
        UpdateBlacklistTask().run()
    }
}
