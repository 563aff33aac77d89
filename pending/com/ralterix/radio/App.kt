package com.ralterix.radio

import a5.CrashHandler
import a5.HandlerStartTask
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import b4.AdInitTask
import b4.AdSdk
import b4.PostInitTask
import b4.PreloadTask
import c1.ConfigStore
import c4.AppInfoHolder
import c5.DatabaseHolder
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.ralterix.radio.database.RadioDatabase
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import d5.AppDataStore
import e6.ActivityStackTracker
import app.lazyinit.ManagerCallback
import h.BindingClickListener
import i7.LogLevel
import app.teenage.ui.TeenageModeHolder
import app.teenage.ui.UseTimeTask
import n4.Logger
import n4.NetworkMonitor
import n4.TreePlanter
import p4.AppInfo
import q9.AppContainer
import r9.ServiceHost
import s0.PermissionLists
import s9.StartupContext
import app.privacy.AppInfoStore
import app.privacy.MmkvStore
import u9.AlreadyStartedException
import v4.InstanceFactory
import java.util.Stack

class App : Application(), ServiceHost {

    val initializer = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory(this, 11))

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory(this, 12))
    }

    override fun getKoin(): AppDataStore = ConfigStore.defaultStore()

    override fun onCreate() {
        super.onCreate()

        // 1. 初始化 Koin 服务容器
        val koinConfig = BindingClickListener(this, 5)
        // Checking and setting the current container under a single lock stops two threads from
        // both seeing null and both starting.
        synchronized(StartupContext.lock) {
            val app = AppContainer()
            // Only one container may be registered at a time, so a second start in the same
            // process throws instead of replacing it.
            if (StartupContext.current != null) throw AlreadyStartedException("A Koin Application has already been started", 2)
            StartupContext.current = app.container
            koinConfig.invoke(app)
            app.container.start()
        }

        // 2. 取得 CrashHandler 实例，后续通过它获取各依赖
        val handler = initializer.value as CrashHandler

        // 3. 开始追踪 Activity 生命周期
        if (ActivityStackTracker.instance == null) {
            val tracker = ActivityStackTracker()
            tracker.activityStack = Stack()
            tracker.topActivity = null
            ActivityStackTracker.instance = tracker
            registerActivityLifecycleCallbacks(tracker)
        }

        // 4. 通过 CrashHandler 的依赖组装广告配置
        val setting = handler.dependencies.value
        val appConfig = AppInfoHolder(
            setting.lazyProvider.value,
            setting.spManager.value,
            setting.applicationInfo.value,
            setting.securityHelper.value,
            setting.teenagerHelper.value,
            setting.koinModule,
            (AppInfoStore.appInfo.value as AppInfo).getChannel() == "005"
        )

        AdSdk.appContext = applicationContext

        // 5. 加载 native 库
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()

        // 6. 初始化 Timber 日志
        val forest = TreePlanter.forest
        val tree = Logger.tree
        // Planting the forest into itself would make each log call recurse, so it is rejected up
        // front.
        if ((tree as Any) === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.".toString())
        }
        val trees = TreePlanter.trees
        synchronized(trees) {
            trees.add(tree)
            // The array snapshot is rebuilt under the same lock, so readers never see a
            // half-updated list.
            TreePlanter.treeArray = trees.toTypedArray()
        }
        Logger.log("CJAdSdk.Init", "AdSdk init start.")

        // 7. 设置广告配置并预初始化友盟
        AdSdk.config = appConfig
        // This reads the config assigned just above, so moving the assignment after it would break
        // startup.
        val cfg = AdSdk.requireConfig()
        val channel = (AdSdk.requireConfig().appInfo as AppInfo).getChannel()
        UMConfigure.preInit(applicationContext, cfg.umAppKey, channel)

        // 8. 初始化 MMKV 键值存储
        Logger.log("CJAdSdk.Init", "init MMKV.")
        // MMKV must be initialized before the local cache and any store reads below, or those
        // reads have no backing storage.
        MMKV.initialize(
            this,
            filesDir.absolutePath + "/mmkv",
            LogLevel.LevelError
        )
        AdLocalCache.init()

        // 9. 初始化网络监听服务
        Logger.log("CJAdSdk.Init", "init NetworkUtils.")
        val connectivityManager = applicationContext.getSystemService("connectivity") as ConnectivityManager
        // The callback fires only for networks with internet capability over cellular or Wi-Fi,
        // not other transports.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            NetworkMonitor
        )

        // 10. 启动广告 SDK 的初始化协程
        val scope = AdSdk.mainScope
        // The preload, init and post-init coroutines all run on the SDK main scope, launched in
        // this order.
        ConfigStore.launch(scope.value, block = PreloadTask(2, null))
        ConfigStore.launch(scope.value, block = AdInitTask(this, appConfig, null))

        // 11. 注册开屏广告的 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AdSdk.splashAdManager())

        // 12. 注册广告 SDK 的 Activity 生命周期回调
        registerActivityLifecycleCallbacks(AdSdk.activityCallbacks.value)

        // 13. 启动后续初始化协程
        ConfigStore.launch(scope.value, block = PostInitTask(2, null))

        // 14. 设置崩溃异常处理器（实现在 CrashHandler 内）
        Thread.setDefaultUncaughtExceptionHandler(handler)

        // 15. 在 CrashHandler 的作用域中启动协程
        ConfigStore.launch(handler.scope.value, block = HandlerStartTask(handler, null))

        // 16. 使用 Room 进行数据库操作
        if (DatabaseHolder.database == null) {
            // The database is built once and reused, so repeated calls keep the existing instance.
            DatabaseHolder.database = Room.databaseBuilder(
                this,
                RadioDatabase::class.java,
                "db_radio"
            ).build()
        }

        // 17. 启动青少年模式计时器
        val manager = TeenageModeHolder.manager
        // The initialized flag stops a second call from adding the lifecycle observer twice.
        if (!manager.initialized) {
            manager.application = this
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.initialized = true
            // When keys are absent, the defaults apply: false, 0 or an empty string.
            val isModeOpen = MmkvStore.get(false, "KEY_MODE_IS_OPEN") as Boolean
            val zero = 0L
            val useTime = MmkvStore.get(zero, "KEY_APP_USE_TIME") as Long
            val recordTime = MmkvStore.get(zero, "KEY_APP_USE_TIME_RECORD_TIME") as Long
            val password = MmkvStore.get("", "KEY_PASSWORD") as String
            manager.isModeOpen = isModeOpen
            manager.password = password
            manager.useTimeRecordTime = recordTime
            // If the stored record time fails the check, the use time resets to zero and is saved
            // straight away.
            if (manager.isRecordTimeValid(recordTime)) {
                manager.appUseTime = useTime
            } else {
                manager.appUseTime = 0L
                manager.saveUseTime()
            }
            val callback = ManagerCallback(manager, 5)
            ConfigStore.launch(PermissionLists.mainScope(), block = UseTimeTask(manager, callback, null))
        }
    }
}
