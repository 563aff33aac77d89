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

import com.bumptech.glide.d;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.gyf.immersionbar.g_2;
import com.gyf.immersionbar.m_2;
import com.gyf.immersionbar.n_2;
import com.ralterix.radio.ui.local.LocalMusicFragment;

import event.VipChangeEvent;

import i8.b0_2;

import j9.k;

import m7.j;

import n8.e_2;

import org.greenrobot.eventbus.ThreadMode;

import s0.a_2;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements b0_2 {
    /**
     * 当前Fragment的绑定View
     */
    public ViewDataBinding binding;
    /**
     * 当前Fragment是否被懒加载过的标志
     */
    public boolean isLazyLoaded;

    // 主线程Handler，消息交给handleMessage处理
    public final j handler = d.n(() -> new Handler(Looper.getMainLooper(), msg -> {
        // Every message is consumed here, and handleMessage decides what to do with it.
        handleMessage(msg);
        return true;
    }));

    @NonNull
    @Override
    public final q7.j getCoroutineContext() {
        return scope.a;
    }
    public final e_2 scope = a_2.c();

    @NonNull
    public final ViewDataBinding getDataBinding() {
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
        // The layout is inflated against the container for layout params but not attached. The
        // returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        getDataBinding().setLifecycleOwner(this);
        return getDataBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        if (j9.e_2.b().e(this)) {
            j9.e_2.b().l(this);
        }
        a_2.n(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared so lazyLoad runs again once a recreated view is resumed.
        isLazyLoaded = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad runs on the first resume while the fragment is visible. A hidden fragment waits
        // for a later resume.
        if (!isLazyLoaded && !isHidden()) {
            lazyLoad();
            isLazyLoaded = true;
        }

        n_2 manager = m_2.a;
        // The bar setup needs a host activity, and for a DialogFragment also its dialog. Otherwise
        // it throws.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        boolean dialogFragment = (Object) this instanceof DialogFragment;
        if (dialogFragment && ((DialogFragment)(Object) this).getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        // The tag includes the identity hash, so each fragment instance gets its own child
        // bar-manager fragment.
        String tag = new StringBuilder(manager.a + getClass().getName()).append(System.identityHashCode(this)).append(".tag.notOnly.").toString();
        SupportRequestBarManagerFragment supportRequestBarManagerFragment = manager.a(getChildFragmentManager(),tag);
        // The bar object is created once per manager fragment and reused on later resumes.
        if (supportRequestBarManagerFragment.c == null) {
            supportRequestBarManagerFragment.c = new com.gyf.immersionbar.f_2(this);
        }
        g_2 immersionBar = (g_2) supportRequestBarManagerFragment.c.c_3;
        immersionBar.h(isImmersionBarEnabled());
        immersionBar.d();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs each time the view is created, so initData and initView may run more than once
        // per instance. Registration stays guarded.
        initData();
        initView();
        if (!j9.e_2.b().e(this)) {
            j9.e_2.b().j(this);
        }
    }

    public boolean isImmersionBarEnabled() {
        // LocalMusicFragment is the only one here that opts out.
        return !(this instanceof LocalMusicFragment);
    }
    @k(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(@NonNull VipChangeEvent event) {
        // 该事件处理总是抛出异常
        throw null;
    }

    public void handleMessage(@NonNull Message msg) {}

}
