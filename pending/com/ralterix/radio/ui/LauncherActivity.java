package com.ralterix.radio.ui;

import androidx.annotation.NonNull;

import b4.c1_2;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.radio.ui.main.MainActivity;

import app.dialog.DialogCallback;

import app.privacy.PrivacyDialogHelper;

public final class LauncherActivity extends SplashAdLauncherActivity {
    @Override
    public final int s() {
        // Fixed value 2 handed to the splash launcher.
        return 2;
    }

    @Override
    public final void v(@NonNull c1_2 startCallback, boolean isShowRightNow) {
        PrivacyDialogHelper.show(this, isShowRightNow,
                new DialogCallback(startCallback, 0),
                new DialogCallback(startCallback, 1)
        );
    }

    @Override
    public final void u() {
        // After the splash flow, MainActivity is opened.
        MainActivity.Companion.start(this);
    }
}
