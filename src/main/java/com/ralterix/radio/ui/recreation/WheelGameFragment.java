/*
 * Wires the wheel-game screen's start and reset image buttons. Both get a WheelGameClickListener
 * built from the same binding, so each handler can reach every view in the layout. The base
 * fragment calls initData, initView and lazyLoad; only initData does work here.
 */
package com.ralterix.radio.ui.recreation;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import app.util.FileUtils;

import com.ralterix.radio.databinding.FragmentWheelGameBinding;
import com.ralterix.radio.ui.BaseFragment;
import com.whxm.freemobilephoneradio.R;

import app.ui.wheel.WheelGameClickListener;

public final class WheelGameFragment extends BaseFragment<FragmentWheelGameBinding> {
    @Override
    public void initData() {
        FragmentWheelGameBinding fragmentWheelGameBinding = (FragmentWheelGameBinding) getDataBinding();
        ImageView ivStart = fragmentWheelGameBinding.ivStart;
        // Throws at once if the binding has no start view, rather than failing later inside the
        // click helper.
        Intrinsics.checkNotNullExpressionValue(ivStart, "ivStart");
        FileUtils.setOnClick(ivStart, new WheelGameClickListener(fragmentWheelGameBinding, 1));
        ImageView ivReset = fragmentWheelGameBinding.ivReset;
        Intrinsics.checkNotNullExpressionValue(ivReset, "ivReset");
        // The reset listener shares the same binding, so start and reset act on the same views.
        FileUtils.setOnClick(ivReset, new WheelGameClickListener(fragmentWheelGameBinding, 2));
    }

    /**
     * Left empty because every setup step is done in initData.
     */
    @Override
    public void initView() {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Tells BaseFragment which layout to inflate; it must match FragmentWheelGameBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_wheel_game;
    }
}
