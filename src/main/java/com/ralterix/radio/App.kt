/*
 * Application subclass that brings up process-wide services in onCreate in a fixed order. Koin
 * starts first because the injected CrashHandler, and through its config every ad setting, is
 * resolved lazily from the global Koin context. The resulting SplashAdConfig is set on AdSdk and
 * passed to the ad init coroutine. Later steps install the uncaught-exception handler, build the
 * Room database and restore teenage-mode state from stored keys.
 */
package com.ralterix.radio

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import app.bootstrap.AppConfig
import app.bootstrap.CrashHandler
import app.bootstrap.HandlerStartTask
import app.channel.AppInfo
import app.database.DatabaseHolder
import app.lazyinit.DelegateSupplier
import app.splash.SplashAdConfig
import app.teenage.ui.TeenageModeSyncTask
import app.util.LogRegistry
import app.util.Logger
import app.util.NetworkStateCallback
import adsdk.AdInitTask
import adsdk.AdSdk
import adsdk.PostInitTask
import adsdk.PreloadTask
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.ralterix.radio.database.RadioDatabase
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.commonsdk.UMConfigure
import app.util.ActivityStackTracker
import app.di.KoinStartDeclaration
import app.teenage.ui.TeenageModeHolder
import app.privacy.AppInfoStore
import app.privacy.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import java.util.Stack

class App : Application(), KoinComponent {

    /**
     * Lazy, so nothing resolves until value is read; onCreate reads it only after startKoin, since
     * GlobalContext.get throws while no Koin is started.
     */
    val crashHandler = inject<CrashHandler>()

    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreate() {
        super.onCreate()

        // 1. 初始化 Koin 服务容器
        val koinConfig = KoinStartDeclaration(this)
        // Only one Koin application may be started at a time, so a second start in the same
        // process throws instead of replacing it.
        startKoin(koinConfig)

        // 2. 取得 CrashHandler 实例，后续通过它获取各依赖
        val handler = crashHandler.value

        // 3. 开始追踪 Activity 生命周期
        if (ActivityStackTracker.instance == null) {
            // The null check keeps a second pass from creating another tracker and registering its
            // lifecycle callbacks twice.
            val tracker = ActivityStackTracker()
            tracker.activityStack = Stack()
            tracker.topActivity = null
            ActivityStackTracker.instance = tracker
            registerActivityLifecycleCallbacks(tracker)
        }

        // 4. 通过 CrashHandler 的依赖组装广告配置
        val appConfig = handler.config.value as AppConfig
        // Each cast throws ClassCastException if the configured value has another type; the last
        // argument is true only when the stored channel string equals "005".
        val splashAdConfig = SplashAdConfig(
            appConfig.appInfo.value as app.provider.AppInfo,
            appConfig.adParams.value as app.provider.AdParams,
            appConfig.channelInfo.value as app.splash.AppInfoHolder,
            appConfig.splashAdView.value as app.provider.SplashAdView,
            appConfig.splashAdCallback.value as app.provider.SplashAdCallback,
            appConfig.umengKey,
            (AppInfoStore.appInfo.value as AppInfo).readChannel() == "005"
        )

        AdSdk.appContext = applicationContext

        // 5. 加载 native 库
        System.loadLibrary("msaoaidsec")
        // loadLibrary throws UnsatisfiedLinkError when a library is missing, which aborts
        // onCreate, so initLibrary runs only once both loads have succeeded.
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()

        // 6. 初始化 Timber 日志
        val forest = LogRegistry.rootLogger
        val tree = Logger.tree
        if ((tree as Any) === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = LogRegistry.forest
        // Adding and re-snapshotting under the forest's lock keeps the trees array matching the
        // list when several threads plant trees at once.
        synchronized(trees) {
            trees.add(tree)
            LogRegistry.trees = trees.toTypedArray()
        }
        Logger.log("CJAdSdk.Init", "AdSdk init start.")

        // 7. 设置广告配置并预初始化友盟
        AdSdk.config = splashAdConfig
        // requireConfig reads back the config just assigned, and the Umeng pre-init takes its app
        // key and the channel read from its channelInfo.
        val cfg = AdSdk.requireConfig()
        val channel = (AdSdk.requireConfig().channelInfo as AppInfo).readChannel()
        UMConfigure.preInit(applicationContext, cfg.umengAppKey, channel)

        // 8. 初始化 MMKV 键值存储
        Logger.log("CJAdSdk.Init", "init MMKV.")
        // Data lives under mmkv in the app's private files directory, and only error-level MMKV
        // logs are written.
        MMKV.initialize(
            this,
            filesDir.absolutePath + "/mmkv",
            MMKVLogLevel.LevelError
        )
        AdLocalCache.init()

        // 9. 初始化网络监听服务
        Logger.log("CJAdSdk.Init", "init NetworkUtils.")
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Listed transport types are alternatives, so an internet-capable network over cellular or
        // Wi-Fi reaches NetworkStateCallback; nothing here unregisters it.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            NetworkStateCallback.INSTANCE
        )

        // 10. 启动广告 SDK 的初始化协程
        val scope = AdSdk.mainScope
        // launch only schedules each task on AdSdk's shared scope, so these tasks may still be
        // running when onCreate returns.
        scope.value.launch(block = PreloadTask())
        scope.value.launch(block = AdInitTask(this, splashAdConfig))

        // 11. 注册开屏广告的 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AdSdk.splashAdManager())

        // 12. 注册广告 SDK 的 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AdSdk.activityCallbacks.value)

        // 13. 启动后续初始化协程
        scope.value.launch(block = PostInitTask())

        // 14. 设置崩溃异常处理器（实现在 CrashHandler 内）
        Thread.setDefaultUncaughtExceptionHandler(handler)

        // 15. 在 CrashHandler 的作用域中启动协程
        (handler.scope.value as CoroutineScope).launch(block = HandlerStartTask(handler))

        // 16. 使用 Room 进行数据库操作
        if (DatabaseHolder.database == null) {
            // The null check builds the database once per process; Room opens the file lazily on
            // first use, so this call does no disk work.
            DatabaseHolder.database = Room.databaseBuilder(
                this,
                RadioDatabase::class.java,
                "db_radio"
            ).build()
        }

        // 17. 启动青少年模式计时器
        val manager = TeenageModeHolder.manager
        // The initialized flag stops the manager from being added twice as an observer of the
        // process lifecycle.
        if (!manager.initialized) {
            manager.application = this
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.initialized = true
            val isModeOpen = MmkvStore.getValue(false, "KEY_MODE_IS_OPEN") as Boolean
            val useTime = MmkvStore.getValue(0L, "KEY_APP_USE_TIME") as Long
            val recordTime = MmkvStore.getValue(0L, "KEY_APP_USE_TIME_RECORD_TIME") as Long
            val password = MmkvStore.getValue("", "KEY_PASSWORD") as String
            manager.isModeOpen = isModeOpen
            manager.password = password
            manager.appUseRecordTime = recordTime
            // The stored total, for example 3,600,000 ms, is kept only when isInCurrentDay accepts
            // the record time; otherwise the total restarts at 0 and saveAppUseTime persists that.
            if (manager.isInCurrentDay(recordTime)) {
                manager.appUseTimeMillis = useTime
            } else {
                manager.appUseTimeMillis = 0L
                manager.saveAppUseTime()
            }
            val callback = DelegateSupplier(manager, 5)
            // MainScope dispatches on the main thread, so the sync task starts only after onCreate
            // returns; the task reaches the supplier through the callback lambda.
            MainScope().launch { TeenageModeSyncTask(manager) { callback() }.run() }
        }
    }
}
