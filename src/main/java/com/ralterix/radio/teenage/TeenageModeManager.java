package com.ralterix.radio.teenage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.privacy.MmkvStore;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import launcher.TeenageModeLauncher;

import app.teenage.ui.TeenageModeListener;

import app.teenage.data.ModeConfig;

/**
 * Process-wide teenage mode state: open flag, password, daily usage time and night lock, persisted
 * through MmkvStore.
 */
public final class TeenageModeManager implements DefaultLifecycleObserver, KoinComponent {

    public Application application;
    /**
     * Set by App.onCreate once it has restored the state and registered this observer.
     */
    public boolean initialized;

    /**
     * What the server-time request goes through (TeenageModeSyncTask).
     */
    public final Lazy lazyDataStore = KoinJavaComponent.inject(ModeConfig.class);

    public final ArrayList<TeenageModeListener> listeners = new ArrayList<>();

    public boolean isModeOpen;

    public boolean isRecordEnabled = true;
    public boolean isStrictMode;
    public long appUseTimeMillis;
    /**
     * Daily allowance of 40 minutes, 2,400,000 ms.
     */
    public final long usageLimitMillis = 40 * 60 * 1000L;
    public boolean useSystemTime = true;
    public long fakeTimeMillis;
    public boolean isUsageChecked;
    public boolean isLockApplied;
    public boolean isTimerRunning;
    public boolean isFirstLaunch;
    public boolean isNewDay;
    public boolean isNightLocked;
    public boolean inBackground;
    public long appUseRecordTime;
    public String password = "";
    /**
     * Cleared with the other flags when the mode closes.
     */
    public boolean isSyncNeeded;
    private Handler timerHandler;

    public final long checkIntervalMillis = 1000L;
    /**
     * Night lock runs from 22:00 to 06:00, stored as milliseconds since midnight (79,200,000 and
     * 21,600,000).
     */
    public final long nightStartMillis = 22 * 60 * 60 * 1000L;
    public final long nightEndMillis = 6 * 60 * 60 * 1000L;

    public TeenageModeManager() {

    }

    public static final void applyLock(TeenageModeManager manager) {
        // The flag keeps repeated checks from stacking several lock screens; it must be reset for
        // the lock to show again.
        if (!manager.isLockApplied) {
            TeenageModeLauncher launcher = TeenageLockScreenActivity.launcher;
            Application application = manager.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                // Unreachable after the logger throws; it only tells the compiler that application
                // is non-null below.
                throw null;
            }
            // Strict mode starts the lock screen with type 0, otherwise type 1.
            launcher.start(!manager.isStrictMode ? 1 : 0, application);
            manager.isLockApplied = true;
        }

    }

    public final boolean isInCurrentDay(long time) {
        Date currentDate = getCurrentDate();
        if (currentDate == null) {
            return false;
        }
        // The day window and the checked time are both shifted by eight hours
        long beijingDayStart = currentDate.getTime() + 8 * 60L * 60 * 1000;
        // The window is 24 hours long, from the parsed midnight plus 8h to the next midnight plus
        // 8h, a half-open range.
        long beijingDayEnd = currentDate.getTime() + 24 * 60L * 60 * 1000 + 8 * 60L * 60 * 1000;
        // Both window ends and the time are shifted equally, so the test matches comparing the raw
        // time with [midnight, next midnight).
        long beijingTime = time + 8 * 60L * 60 * 1000;
        return beijingDayStart <= beijingTime && beijingTime < beijingDayEnd;
    }

    public final Date getCurrentDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formatting then parsing the date drops the time of day, giving local midnight of the
            // current or fake day.
            return sdf.parse(sdf.format(Long.valueOf(useSystemTime ? System.currentTimeMillis() : fakeTimeMillis)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void saveAppUseTime() {
        MmkvStore.putValue(Long.valueOf(appUseTimeMillis), "KEY_APP_USE_TIME");
        // The record time is saved with the usage so a later load can tell which day the total
        // belongs to.
        appUseRecordTime = useSystemTime ? System.currentTimeMillis() : fakeTimeMillis;
        MmkvStore.putValue(Long.valueOf(appUseRecordTime), "KEY_APP_USE_TIME_RECORD_TIME");
    }

    public final void saveModeState() {
        MmkvStore.putValue(Boolean.valueOf(isModeOpen), "KEY_MODE_IS_OPEN");
        MmkvStore.putValue(password, "KEY_PASSWORD");
    }

    /**
     * Starts the use-time timer (DelegateSupplier kind 5, once the server time is known): every
     * checkIntervalMillis it runs checkUseTime on the main thread.
     */
    public final void checkTeenageMode() {
        if (isTimerRunning) {
            return;
        }
        isTimerRunning = true;
        timerHandler = new Handler(Looper.getMainLooper());
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUseTime();
                timerHandler.postDelayed(this, checkIntervalMillis);
            }
        }, checkIntervalMillis);
    }

    /**
     * One timer tick. The server time, when it is used, moves on with the tick. While the mode is
     * open and the app is in the foreground, the tick is added to the day's use time (a new day
     * starts it at zero); then the night window or the daily limit locks the app. isNewDay is set
     * when the password lifts a lock: the night lock stays off until the window ends. When the
     * night window ends, the night lock is released and the listeners are told.
     */
    public final void checkUseTime() {
        if (!useSystemTime) {
            fakeTimeMillis += checkIntervalMillis;
        }
        if (!isModeOpen || inBackground) {
            return;
        }
        if (!isInCurrentDay(appUseRecordTime)) {
            appUseTimeMillis = 0L;
        }
        appUseTimeMillis += checkIntervalMillis;
        saveAppUseTime();
        if (!isNightTime()) {
            isNewDay = false;
            if (isNightLocked) {
                isNightLocked = false;
                isLockApplied = false;
                for (TeenageModeListener listener : new ArrayList<>(listeners)) {
                    listener.onTimeExpired();
                }
            }
        } else if (!isNewDay) {
            isNightLocked = true;
            applyLock(this);
        }
        if (appUseTimeMillis >= usageLimitMillis) {
            applyLock(this);
        }
    }

    /**
     * Whether the current (or server) time lies in the night window, 22:00 to 06:00.
     */
    public final boolean isNightTime() {
        long sinceMidnight = (useSystemTime ? System.currentTimeMillis() : fakeTimeMillis) - getCurrentDate().getTime();
        return sinceMidnight >= nightStartMillis || sinceMidnight < nightEndMillis;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        inBackground = false;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Read by the usage timer so background time can be told apart from foreground use.
        inBackground = true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
