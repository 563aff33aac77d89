/*
 * Base activity that inflates the subclass's data-binding layout, forces a font scale of 1 and
 * sets up the status bar with ImmersionBar. It then calls initData and initView and registers on
 * the default EventBus. onDestroy undoes the registration and cancels the main-thread coroutine
 * scope. Repeat launches of the same target within 500 ms are dropped.
 */
package com.ralterix.radio.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import event.VipChangeEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope {

    public DB binding;
    /**
     * Main-thread scope that the activity itself exposes through getCoroutineContext, so
     * coroutines launched on the activity run on the main thread until onDestroy cancels them.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public String lastClassName;
    public long lastStartTime;

    public BaseActivity() {
    }

    @NonNull
    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public final String className = getClass().getSimpleName();

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        // Resetting the scale on every lookup keeps text at its designed size whatever font size
        // the system setting asks for.
        if (config.fontScale != 1) { // 非默认值
            config.fontScale = 1; // 设置默认
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent and set as content before initData and
        // initView, so both can use getDataBinding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(getDataBinding().getRoot());
        getDataBinding().setLifecycleOwner(this);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Subclasses return false from shouldUseImmersionBar to get light status bar text; the
        // default is dark text.
        immersionBar.statusBarDarkFont(shouldUseImmersionBar());
        immersionBar.init();
        initData();
        initView();
        // EventBus throws if one subscriber is registered twice, so the check guards against a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    public boolean shouldUseImmersionBar() {
        return true;
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels the scope returned by getCoroutineContext, stopping any coroutines still running
        // for this activity.
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The empty handler gives every subclass a subscriber method, which EventBus registration
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(@NonNull VipChangeEvent event) {
    }

    @NonNull
    public final DB getDataBinding() {
        return binding;
    }

    /**
     * 获得绑定视图
     *
     * @return 绑定视图Id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化View
     */
    public abstract void initView();

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // The duplicate check keys on the target class name, or else the action; an intent with
        // neither bypasses it. Plain startActivity calls also arrive here.
        String currentClassName = null;
        if (intent.getComponent() != null) {
            currentClassName = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            currentClassName = intent.getAction();
        } else {
            super.startActivityForResult(intent, requestCode, options);
            return;
        }

        // Example: the same target at uptime 1000 and 1300 gives 1000 >= 800, so the second call
        // is dropped; a call at 1900 gives 1300 >= 1400 false, so it launches.
        boolean isNewLaunch = !(currentClassName.equals(lastClassName)
                && lastStartTime >= (SystemClock.uptimeMillis() - 500));

        // These are updated even for dropped calls, so a steady stream of taps stays suppressed
        // until a 500 ms gap occurs.
        lastClassName = currentClassName;
        lastStartTime = SystemClock.uptimeMillis();

        if (!isNewLaunch) {
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

}
