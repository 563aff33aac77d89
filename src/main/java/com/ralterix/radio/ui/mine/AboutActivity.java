/*
 * Shows the about screen: a back button that finishes the activity, a version line built from the
 * channel code, and an extra-info section filled in the background. Both dependencies are Koin
 * lazies that are only resolved on their first getValue inside initData. AppInfoHolder supplies
 * the channel code for the version text. AppInfo supplies projectId and appClient, which are
 * null-checked and then passed, with a presenter over extraInfoLayout and a link listener, to
 * ExtraInfoTask.
 */
package com.ralterix.radio.ui.mine;

import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.extrainfo.ExtraInfoPresenter;
import com.ralterix.android.extrainfo.ExtraInfoTask;
import com.ralterix.radio.databinding.ActivityAboutBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import app.ui.callbacks.AboutLinkClickListener;

import clicks.FinishActivityClickListener;

import app.provider.AppInfo;

import app.splash.AppInfoHolder;

import org.koin.java.KoinJavaComponent;

import app.utils.system.ConfigStore;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;


public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /**
     * Resolved through Koin on first getValue; only its projectId and appClient fields are read
     * here.
     */
    public final Lazy clientConfig;
    /**
     * Resolved through Koin on first getValue; only getChannelCode is read from it.
     */
    public final Lazy versionProvider;

    public AboutActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.versionProvider = KoinJavaComponent.inject(AppInfoHolder.class);
        this.clientConfig = KoinJavaComponent.inject(AppInfo.class);
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initView() {
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // rlTop is registered as the title bar before init() is called, so ImmersionBar applies
        // its settings with that view in place.
        immersionBar.titleBar(((ActivityAboutBinding) getDataBinding()).rlTop);
        immersionBar.init();
        ActivityAboutBinding activityAboutBinding = (ActivityAboutBinding) getDataBinding();
        ImageView imageView = activityAboutBinding.ivBack;
        FileUtils.setOnClick(imageView, new FinishActivityClickListener(this));
        String label = ((AppInfoHolder) this.versionProvider.getValue()).getChannelCode();
        // The version number is fixed in this string and not read from the package; for a channel
        // code "abc" the text becomes 当前版本：v1.0.0 abc V6.
        String versionText = "当前版本：v1.0.0 " + label + " V6";
        activityAboutBinding.tvAppVersion.setText(versionText);
        ExtraInfoLayout extraInfoLayout = activityAboutBinding.extraInfoLayout;
        ExtraInfoPresenter extraInfoPresenter = new ExtraInfoPresenter(extraInfoLayout);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        String projectId = ((AppInfo) this.clientConfig.getValue()).projectId;
        String appClient = ((AppInfo) this.clientConfig.getValue()).appClient;
        AboutLinkClickListener aboutLinkClickListener = new AboutLinkClickListener(this);
        // Kotlin's checkNotNullParameter throws NullPointerException if either AppInfo field is
        // null, so no task is launched with a missing id.
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(appClient, "appClient");
        // The task gets the presenter wrapping extraInfoLayout, the link listener and both ids,
        // and is handed to ConfigStore.launch together with the activity's lifecycle scope.
        ConfigStore.launch(lifecycleScope, null, 0, new ExtraInfoTask(extraInfoPresenter, aboutLinkClickListener, projectId, appClient), 3);
    }
}
