/*
 * Shows whether teenage mode is currently on and lets the user toggle it. The on/off state is read
 * from the shared TeenageModeHolder.manager. initData captures that state once and sets the title,
 * the tips and the optional status line to match it. It then registers the activity as a mode
 * listener and binds the back and toggle views to TeenageClickHandler kinds 0 and 1. If the mode
 * later differs from the captured state, whether reported through onModeChanged or seen in
 * onResume, the screen closes.
 */
package com.ralterix.radio.teenage;

import android.widget.ImageView;
import android.widget.TextView;

import app.util.FileUtils;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.radio.databinding.ActivityTeenageBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import app.teenage.ui.TeenageClickHandler;
import app.teenage.ui.TeenageModeHolder;
import app.teenage.ui.TeenageModeListener;

import launcher.TeenageModeLauncher;

public final class TeenageActivity extends BaseActivity<ActivityTeenageBinding> implements TeenageModeListener {

    public static final TeenageModeLauncher launcher = new TeenageModeLauncher(4, 0);

    /**
     * Captured only in initData; later comparisons against it decide when the screen has served
     * its purpose and should finish.
     */
    public boolean initialModeOpen;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        TeenageModeManager manager = TeenageModeHolder.manager;
        initialModeOpen = manager.isModeOpen;
        if (initialModeOpen) {
            getDataBinding().teenageTitle.setText("关闭青少年模式");
            getDataBinding().tipsView.setText("开启青少年模式需要设置独立密码，请牢记您的密码，如忘记密码可通过联系客服重置密码。");
            // The status view is looked up by id rather than through the binding, and it may be
            // absent from the layout, hence the null check.
            TextView tvStatus = (TextView) getDataBinding().getRoot().findViewById(R.id.must_status_any);
            if (tvStatus != null) {
                tvStatus.setText("青少年模式已开启");
            }
        } else {
            getDataBinding().teenageTitle.setText("开启青少年模式");
            getDataBinding().tipsView.setText("开启青少年模式需要设置独立密码，请牢记您的密码，如忘记密码可通过联系客服重置密码。");
            TextView tvStatus = (TextView) getDataBinding().getRoot().findViewById(R.id.must_status_any);
            if (tvStatus != null) {
                tvStatus.setText("青少年模式未开启");
            }
        }
        // Paired with the removal in onDestroy, so the shared manager does not keep notifying a
        // destroyed activity.
        manager.listeners.add(this);
        ImageView backAny = getDataBinding().backView;
        FileUtils.setOnClick(backAny, new TeenageClickHandler(this, 0));
        ShapeLinearLayout teenageAny = getDataBinding().teenageLayout;
        FileUtils.setOnClick(teenageAny, new TeenageClickHandler(this, 1));
    }

    @Override
    public final void onTimeExpired() {
    }

    @Override
    public final void onModeChanged(boolean isOpen) {
        if (isOpen != initialModeOpen) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TeenageModeHolder.manager.listeners.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean isModeOpen = TeenageModeHolder.manager.isModeOpen;
        // Re-reads the field on every resume, so a change to the mode is noticed even if no
        // callback delivered it.
        if (isModeOpen != initialModeOpen) {
            finish();
        }
    }
}
