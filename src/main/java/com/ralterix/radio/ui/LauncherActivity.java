/*
 * Launch screen built on a splash-ad base class. It shows the privacy dialog through
 * PrivacyDialogHelper and opens MainActivity as a new task when the base calls goMain.
 */
package com.ralterix.radio.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.radio.ui.main.MainActivity;

import app.dialog.DialogCallback;

import app.privacy.PrivacyDialogHelper;

public final class LauncherActivity extends SplashAdLauncherActivity {
    @Override
    public final int splashMode() {
        return 2;
    }

    @Override
    public final void showPrivacyDialog(@NonNull Function0 startCallback, boolean isShowRightNow) {
        // Both callbacks wrap the same startCallback and differ only by the code 0 or 1.
        PrivacyDialogHelper.show(this, isShowRightNow,
                new DialogCallback(startCallback, 0),
                new DialogCallback(startCallback, 1)
        );
    }

    @Override
    public final void goMain() {
        MainActivity.LauncherHelper.openAsNewTask(this);
    }
}
