/*
 * Drives teenage mode through its settings, password and lock screens and through the manager kept
 * by TeenageModeHolder. Before each test the manager's fields are reset, so every test starts with
 * the mode closed at 15:00 today on the manager's own clock. Password tests type into the screen's
 * input and then read the title, the toasts, the manager's fields and the MMKV keys. Lock tests
 * let checkTeenageMode run on the main looper one second at a time and build the lock screen from
 * the Intent the application started. Other tests call checkUseTime directly to step the usage
 * count and the night window. The last test builds its own manager against a proxied Api to check
 * the time sync.
 */
package com.ralterix.radio.teenage

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.privacy.MmkvStore
import app.teenage.ui.TeenageModeHolder
import app.teenage.ui.TeenageModeListener
import app.teenage.ui.TeenageModeSyncTask
import com.google.gson.Gson
import com.ralterix.radio.createManifestProviders
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.service.Api
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import app.network.Requester
import app.teenage.data.ModeConfig

/**
 * Teenage mode through its screens and the process's one manager, on the server-time clock
 * (useSystemTime off), which the tests set to a local time of today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeenageModeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = TeenageModeHolder.manager

    @Before
    fun closeTheModeAtThreeInTheAfternoon() {
        // MMKV is set up before anything reads or writes its keys through MmkvStore.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv", null)
        manager.application = app
        // Listeners left by an earlier test are removed so they receive no callbacks here.
        manager.listeners.clear()
        manager.isModeOpen = false
        manager.password = ""
        manager.appUseTimeMillis = 0L
        manager.isLockApplied = false
        manager.isNightLocked = false
        manager.isNewDay = false
        manager.isTimerRunning = false
        manager.inBackground = false
        // With useSystemTime off the manager runs on fakeTimeMillis. 15:00 is outside the night
        // window, and the use record starts at the same instant, so no use has been counted yet.
        manager.useSystemTime = false
        manager.fakeTimeMillis = at(15, 0)
        manager.appUseRecordTime = manager.fakeTimeMillis
    }

    @After
    fun stop() {
        // The sync test starts Koin; stopping it after each test lets a later startKoin run.
        stopKoin()
    }

    /**
     * Builds today's date at the given local time with milliseconds zeroed; for example, at(21,
     * 59, 58) is two seconds before 22:00 today.
     */
    private fun at(hour: Int, minute: Int, second: Int = 0) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, second); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Opens the mode by setting the fields directly, with 1234 as the password, without going
     * through the password screen.
     */
    private fun openMode() {
        manager.isModeOpen = true
        manager.password = "1234"
    }

    /**
     * The type extra picks the screen's task as these tests use it: 0 sets a new password, 1
     * reopens the mode with the stored one, and 2 closes the mode with it.
     */
    private fun passwordScreen(type: Int) = Robolectric.buildActivity(TeenagePasswordActivity::class.java,
        Intent(app, TeenagePasswordActivity::class.java).putExtra("type", type)).setup().get()

    /**
     * One second of main-looper time, enough for one run of the manager's per-second check in
     * these tests.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun startedLockScreen(): TeenageLockScreenActivity {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TeenageLockScreenActivity::class.java.name, started.component!!.className)
        // The lock is started from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that because there is no activity task to join.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return Robolectric.buildActivity(TeenageLockScreenActivity::class.java, started).setup().get()
    }

    @Test
    fun passwordSetTwiceOpensTheModeAndClosesTheSettingsScreen() {
        val settings = Robolectric.buildActivity(TeenageActivity::class.java).setup().get()
        // Tapping the teenage layout starts the password screen with type 0.
        settings.dataBinding.teenageLayout.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(0, started.getIntExtra("type", -1))
        val screen = Robolectric.buildActivity(TeenagePasswordActivity::class.java, started).setup().get()
        val input = screen.dataBinding.mustInputEt

        // The first four digits move the screen to its confirm step: the title changes and the
        // field is emptied for the second entry.
        input.setText("1234")
        assertEquals("确认密码", screen.dataBinding.titleTv.text.toString())
        assertEquals("", input.text.toString())
        // A matching second entry opens the mode and stores the password and the open flag in
        // MMKV. It also finishes both the password screen and the settings screen behind it.
        input.setText("1234")

        assertTrue(manager.isModeOpen)
        assertEquals("1234", MmkvStore.getValue("", "KEY_PASSWORD"))
        assertEquals(true, MmkvStore.getValue(false, "KEY_MODE_IS_OPEN"))
        assertEquals("青少年模式已开启！", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aConfirmationThatDiffersStartsTheSettingOver() {
        val screen = passwordScreen(0)
        screen.dataBinding.mustInputEt.setText("1234")
        // A different second entry shows the mismatch toast and returns the screen to its first
        // step, with the mode still closed.
        screen.dataBinding.mustInputEt.setText("5678")

        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast())
        assertEquals("设置密码", screen.dataBinding.titleTv.text.toString())
        assertTrue(screen.dataBinding.descTv.text.toString().contains("长期密码"))
        assertFalse(manager.isModeOpen)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsHintAndTheRightOneClosesTheMode() {
        openMode()
        // Ten minutes of recorded use, so the test can see that closing the mode resets the count
        // to 0.
        manager.appUseTimeMillis = 600_000L
        val screen = passwordScreen(2)
        val binding = screen.dataBinding
        assertEquals("忘记密码？请联系客服", binding.mustTipTv.text.toString())

        // A wrong password shows the error toast, empties the field and shows mustInput1Any, while
        // the mode stays open.
        binding.mustInputEt.setText("4321")
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals("", binding.mustInputEt.text.toString())
        assertEquals(View.VISIBLE, binding.mustInput1Any.visibility)
        assertTrue(manager.isModeOpen)
        assertFalse(screen.isFinishing)

        binding.mustInputEt.setText("1234")
        assertFalse(manager.isModeOpen)
        assertEquals(0L, manager.appUseTimeMillis)
        assertEquals(false, MmkvStore.getValue(true, "KEY_MODE_IS_OPEN"))
        assertEquals("青少年模式已关闭！", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theStoredPasswordOpensTheModeAgain() {
        manager.password = "1234"
        val screen = passwordScreen(1)
        // A wrong code leaves the mode closed and the screen open for another try.
        screen.dataBinding.mustInputEt.setText("1111")
        assertFalse(manager.isModeOpen)

        screen.dataBinding.mustInputEt.setText("1234")
        assertTrue(manager.isModeOpen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun usePastTheDailyLimitOpensTheLockScreenAndThePasswordUnlocksIt() {
        openMode()
        // Two seconds short of the limit. The first one-second tick leaves 1000 ms to go and
        // starts nothing; the second reaches the limit and starts the lock screen.
        manager.appUseTimeMillis = manager.usageLimitMillis - 2000
        manager.checkTeenageMode()
        tick()
        assertNull(shadowOf(app).nextStartedActivity)
        tick()
        val lock = startedLockScreen()

        // The lock screen ignores back, so the user cannot leave it that way.
        lock.onBackPressed()
        assertFalse(lock.isFinishing)
        // The back icon sends the app to the back, with the lock kept on top.
        lock.findViewById<View>(R.id.must_back_any).performClick()
        assertTrue(shadowOf(lock).isTaskMovedToBack)
        assertFalse(lock.isFinishing)
        lock.dataBinding.mustInputEt.setText("0000")
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertFalse(lock.isFinishing)
        // The right password finishes the lock and resets the day's use to 0.
        lock.dataBinding.mustInputEt.setText("1234")
        assertTrue(lock.isFinishing)
        assertEquals(0L, manager.appUseTimeMillis)

        // With the count reset, a further tick starts no new lock.
        tick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aTimeInTheNightWindowOpensTheLockScreenAndThePasswordLiftsItTillMorning() {
        openMode()
        // 23:00 lies inside the night window, so the first tick starts the lock.
        manager.fakeTimeMillis = at(23, 0)
        manager.checkTeenageMode()
        tick()
        val lock = startedLockScreen()

        lock.dataBinding.mustInputEt.setText("1234")
        assertTrue(lock.isFinishing)
        // After the password is entered, the next tick starts no new lock even though the night
        // window has not ended.
        tick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theNightWindowRunsFromTenToSixAndItsEndReleasesTheLock() {
        openMode()
        // Two seconds before 22:00: the first check leaves the lock off and the second applies it,
        // so two calls carry the manager across the start of the window.
        manager.fakeTimeMillis = at(21, 59, 58)
        manager.checkUseTime()
        assertFalse(manager.isLockApplied)
        manager.checkUseTime()
        assertTrue(manager.isLockApplied)

        val expired = mutableListOf<Boolean>()
        manager.listeners.add(object : TeenageModeListener {
            override fun onTimeExpired() { expired.add(true) }
            override fun onModeChanged(isOpen: Boolean) {}
        })
        // Two seconds before 06:00: the first check keeps the lock and fires no expiry. The second
        // releases the lock and calls onTimeExpired on the listener once.
        manager.fakeTimeMillis = at(5, 59, 58)
        manager.checkUseTime()
        assertTrue(manager.isLockApplied)
        assertTrue(expired.isEmpty())
        manager.checkUseTime()
        assertFalse(manager.isLockApplied)
        assertEquals(listOf(true), expired)
    }

    @Test
    fun useIsCountedWhileTheModeIsOpenInFrontAndANewDayStartsItAtZero() {
        // The process lifecycle that App.onCreate hands the manager to moves once the manifest's
        // start-up provider has run.
        app.createManifestProviders()
        // As the process lifecycle's observer, the manager sees the app go to the back when the
        // screen stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
        // While the mode is closed, a check counts no use.
        manager.checkUseTime()
        assertEquals(0L, manager.appUseTimeMillis)
        openMode()
        val screen = Robolectric.buildActivity(TeenageActivity::class.java).setup()
        // With the mode open and a screen resumed in front, each check adds 1000 ms.
        manager.checkUseTime()
        assertEquals(1000L, manager.appUseTimeMillis)
        // tick lets ProcessLifecycleOwner's delayed stop event arrive, after which checks count
        // nothing.
        screen.pause().stop()
        tick()
        manager.checkUseTime()
        assertEquals(1000L, manager.appUseTimeMillis)
        screen.start().resume()
        manager.checkUseTime()
        assertEquals(2000L, manager.appUseTimeMillis)

        // One second short of the limit, with the last use recorded at 15:00 a day earlier. The
        // check sees a new day, restarts the count and adds the current second, which gives 1000
        // ms, saves it to MMKV and applies no lock.
        manager.appUseTimeMillis = manager.usageLimitMillis - 1000
        manager.appUseRecordTime = at(15, 0) - 24 * 3600 * 1000L
        manager.checkUseTime()
        assertEquals(1000L, manager.appUseTimeMillis)
        assertEquals(1000L, MmkvStore.getValue(0L, "KEY_APP_USE_TIME"))
        assertFalse(manager.isLockApplied)
    }

    @Test
    fun theSyncTakesTheServerTimeOrFallsBackToTheSystemClock() {
        // A successful response with code 0 whose data is a millisecond timestamp. Gson returns
        // the raw ApiResponse type, so the cast is unchecked. Setting answer to null later makes
        // the proxy throw IOException instead.
        var answer: ApiResponse<String>? = Gson().fromJson("""{"code":0,"data":"1700000000000"}""", ApiResponse::class.java) as ApiResponse<String>
        // The dynamic proxy answers every Api method with the same response, so the test does not
        // depend on which method the sync calls.
        val api = Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, _, _ ->
            answer ?: throw IOException("no network")
        } as Api
        startKoin { modules(module { single { Requester() }; single { api }; single { ModeConfig() } }) }
        // A new manager, so that its ModeConfig comes from this Koin and not from an earlier test's.
        val manager = TeenageModeManager()
        var callbacks = 0

        manager.useSystemTime = true
        runBlocking { TeenageModeSyncTask(manager) { callbacks++ }.run() }
        // A good answer sets the manager's clock to the server time and turns useSystemTime off.
        assertEquals(1700000000000L, manager.fakeTimeMillis)
        assertFalse(manager.useSystemTime)

        answer = null
        runBlocking { TeenageModeSyncTask(manager) { callbacks++ }.run() }
        // On failure the manager falls back to the system clock. The callback runs on both paths,
        // so the count is 2.
        assertTrue(manager.useSystemTime)
        assertEquals(2, callbacks)
    }
}
