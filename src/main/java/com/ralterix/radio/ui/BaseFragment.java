/*
 * Base fragment that inflates a data-binding layout in onCreateView, then runs initData, initView
 * and EventBus registration in onViewCreated. Each resume while shown runs lazyLoad once per view
 * and reapplies the ImmersionBar status bar. onDestroyView clears the lazy flag so a recreated
 * view loads again. onDestroy unregisters and cancels the coroutine scope. Messages sent to the
 * lazily built main-looper handler go to handleMessage.
 */
package com.ralterix.radio.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.radio.ui.local.LocalMusicFragment;

import event.VipChangeEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements CoroutineScope {
    /**
     * 当前Fragment的绑定View
     */
    public DB binding;
    /**
     * 当前Fragment是否被懒加载过的标志
     */
    public boolean isLazyLoaded;

    // 主线程Handler，消息交给handleMessage处理
    public final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper(), msg -> {
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        handleMessage(msg);
        return true;
    }));

    @NonNull
    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
    /**
     * Created at construction and cancelled in onDestroy through getCoroutineContext, so it
     * outlives view recreation.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @NonNull
    public final DB getDataBinding() {
        return binding;
    }

    /**
     * The binding, which exists from onCreateView on; asking before then is an error.
     */
    @NonNull
    public final DB requireBinding() {
        // getDataBinding returns the field as it is, null before onCreateView; this accessor
        // throws instead.
        if (binding == null) {
            throw new IllegalStateException("The binding of " + getClass().getName() + " is not created yet.");
        }
        return binding;
    }

    public final Handler getHandler() {
        return (Handler) handler.getValue();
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


    /**
     * 懒加载，页面首次可见时调用一次
     */
    public abstract void lazyLoad();

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout params only; the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        getDataBinding().setLifecycleOwner(this);
        return getDataBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this reset, a view rebuilt from the back stack would never get lazyLoad again.
        isLazyLoaded = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden at resume skips loading; since only onResume calls lazyLoad, it waits
        // until a later resume while shown.
        if (!isLazyLoaded && !isHidden()) {
            lazyLoad();
            isLazyLoaded = true;
        }

        // ImmersionBar needs the host activity, and for a DialogFragment also its dialog, so
        // missing ones fail here with a clear message.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        boolean dialogFragment = (Object) this instanceof DialogFragment;
        if (dialogFragment && ((DialogFragment)(Object) this).getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        // ImmersionBar keeps one bar object per fragment instance and reuses it on later resumes.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(isImmersionBarEnabled());
        immersionBar.init();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These run after the binding exists, so initData and initView can use it.
        initData();
        initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean isImmersionBarEnabled() {
        // LocalMusicFragment gets light status bar text; every other fragment gets dark.
        return !(this instanceof LocalMusicFragment);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(@NonNull VipChangeEvent event) {
    }

    /**
     * The default ignores every message; subclasses override it to handle posts to getHandler.
     */
    public void handleMessage(@NonNull Message msg) {}

}
