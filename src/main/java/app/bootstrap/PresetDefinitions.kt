package app.bootstrap

import app.provider.AdParams
import app.provider.AppInfo
import app.provider.SplashAdCallback
import app.provider.SplashAdView
import app.splash.AppInfoHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ModuleDeclaration

/**
 * The definitions of FilterPresets' six modules, which App.onCreate loads into Koin with app.di's.
 * The values come from the settings file, assets/koin.properties.
 */
object PresetDefinitions {
    /**
     * The crash handler, the AppConfig it hands out, and the scope its start task runs in.
     */
    @JvmField
    val forPresetA: ModuleDeclaration = {
        single { CrashHandler() }
        single { AppConfig() }
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    }

    /**
     * The app as the ad SDK and the about page know it.
     */
    @JvmField
    val forPresetB: ModuleDeclaration = {
        single { AppInfo(androidContext(), getProperty("appClient"), getProperty("projectId")) }
    }

    /**
     * The ad SDK's app and slot ids.
     */
    @JvmField
    val forPresetC: ModuleDeclaration = {
        single {
            // Koin's getProperty throws if a key is missing from koin.properties. The five ids are
            // passed by position, so their order matters. Being single, they are read once, on
            // first resolution.
            AdParams(
                getProperty("adAppId"), getProperty("splashAdId"), getProperty("rewardAdId"),
                getProperty("insertAdId"), getProperty("feedAdId")
            )
        }
    }

    /**
     * The channel code, read from the APK.
     */
    @JvmField
    val forPresetD: ModuleDeclaration = {
        single<AppInfoHolder> { app.channel.AppInfo(androidContext()) }
    }

    /**
     * The splash ad's view settings and callback.
     */
    @JvmField
    val forPresetE: ModuleDeclaration = {
        single { SplashAdView() }
        single { SplashAdCallback() }
    }

    /**
     * Nothing yet: the ad report repository comes with the ad SDK's start-up tasks.
     */
    @JvmField
    val forPresetF: ModuleDeclaration = {}
}
