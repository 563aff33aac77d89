/*
 * The lock screen that TeenageModeManager.applyLock launches when the night window or the daily
 * use limit is reached. It shows clickable styled tips, focuses the password field and opens the
 * keyboard after a short delay. Typed input goes to PasswordTextWatcher kind 1. The system back
 * key is swallowed, while the back icon runs DelegateSupplier kind 4. While registered as a mode
 * listener, it closes itself with a toast when the manager reports that the night window is over.
 */
package com.ralterix.radio.teenage;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import android.view.inputmethod.InputMethodManager;

import app.ui.receiver.SpanBuilder;

import com.ralterix.radio.databinding.ActivityTeenageLockScreenBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import app.lazyinit.DelegateSupplier;
import app.teenage.ui.LockScreenSpanStyler;
import app.teenage.ui.TeenageModeHolder;
import app.teenage.ui.TeenageModeListener;

import app.util.PasswordTextWatcher;

import ui.window.WindowHelper;

import launcher.TeenageModeLauncher;

public final class TeenageLockScreenActivity extends BaseActivity<ActivityTeenageLockScreenBinding> implements TeenageModeListener {

    /**
     * applyLock starts this launcher with 1 when strict mode is off and 0 when it is on.
     */
    public static final TeenageModeLauncher launcher = new TeenageModeLauncher(5, 0);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage_lock_screen;
    }

    @Override
    public final void initData() {
        getIntent().getIntExtra("type", 0);
        getDataBinding().tipsTv.setText(SpanBuilder.build(new LockScreenSpanStyler(this, 1)));
        // The spans from SpanBuilder only receive taps once LinkMovementMethod is set.
        getDataBinding().tipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from leaving a coloured box behind.
        getDataBinding().tipsTv.setHighlightColor(Color.TRANSPARENT);
        getDataBinding().mustInputEt.requestFocus();
        // The 500 ms delay gives the window time to attach before the soft keyboard is requested.
        getDataBinding().mustInputEt.postDelayed(() -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(getDataBinding().mustInputEt, 0), 500L);
        TeenageModeHolder.manager.listeners.add(this);
        TextView mustInputEt = getDataBinding().mustInputEt;
        mustInputEt.addTextChangedListener(new PasswordTextWatcher(this, 1));
        // The back icon leaves the app with the lock kept on top.
        View mustBackAny = findViewById(R.id.must_back_any);
        mustBackAny.setOnClickListener(view -> new DelegateSupplier(this, 4).invoke());
    }

    @Override
    public final void onBackPressed() {
        // Only logs, so the back key cannot dismiss the lock.
        Log.e(this.className, "不允许退出");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TeenageModeHolder.manager.listeners.remove(this);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onTimeExpired() {
        // The manager calls this only after it has cleared isNightLocked and isLockApplied, so a
        // later lock can launch this screen again.
        WindowHelper.showToast(this, "已离开禁止使用时间段");
        finish();
    }

    @Override
    public final void onModeChanged(boolean isOpen) {
    }
}
