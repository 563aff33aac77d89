/*
 * Password entry screen whose purpose comes from the "type" extra. Type 0 sets a new password,
 * type 1 turns teenage mode on, and any other value turns it off. initData sets the title, the
 * description and, for types other than 0, a visible clickable tip built by PasswordSpanStyler. It
 * then focuses the input field, shows the keyboard after 500 ms and hands typed text to
 * PasswordTextWatcher kind 2. The back icon is bound to PasswordSpanStyler kind 8.
 */
package com.ralterix.radio.teenage;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.inputmethod.InputMethodManager;

import app.ui.receiver.SpanBuilder;
import app.util.FileUtils;

import com.ralterix.radio.databinding.ActivityTeenagePasswordBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import app.teenage.ui.PasswordSpanStyler;
import app.teenage.ui.TeenageModeSpanStyler;

import app.util.PasswordTextWatcher;

import launcher.TeenageModeLauncher;

public final class TeenagePasswordActivity extends BaseActivity<ActivityTeenagePasswordBinding> {

    public static final TeenageModeLauncher launcher = new TeenageModeLauncher(7, 0);

    public String inputPassword = "";
    public int mode;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage_password;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // A missing extra yields 0, so the screen defaults to setting a password.
        mode = getIntent().getIntExtra("type", 0);
        switch (mode) {
            case 0:
                getDataBinding().titleTv.setText("设置密码");
                // Unlike the other cases, this one leaves mustTipTv's text and visibility as the
                // layout defines them.
                getDataBinding().descTv.setText(SpanBuilder.build(TeenageModeSpanStyler.HINT_TEXT));
                break;
            case 1:
                getDataBinding().titleTv.setText("开启青少年模式");
                getDataBinding().descTv.setText("输入密码后即可开启青少年模式");
                getDataBinding().mustTipTv.setText(SpanBuilder.build(new PasswordSpanStyler(this, 1)));
                TextView mustTipTv = getDataBinding().mustTipTv;
                mustTipTv.setVisibility(View.VISIBLE);
                break;
            default:
                getDataBinding().titleTv.setText("关闭青少年模式");
                getDataBinding().descTv.setText("输入密码后即可关闭青少年模式");
                // Every unknown type lands here, so any value other than 0 or 1 is treated as
                // closing the mode.
                getDataBinding().mustTipTv.setText(SpanBuilder.build(new PasswordSpanStyler(this, 5)));
                TextView mustTipTv2 = getDataBinding().mustTipTv;
                mustTipTv2.setVisibility(View.VISIBLE);
                break;
        }
        // This is applied in every case so that the spans set above respond to taps.
        getDataBinding().mustTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        getDataBinding().mustTipTv.setHighlightColor(Color.TRANSPARENT);
        getDataBinding().mustInputEt.requestFocus();
        getDataBinding().mustInputEt.postDelayed(() -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(getDataBinding().mustInputEt, 0), 500L);
        ImageView mustBackAny = getDataBinding().mustBackAny;
        FileUtils.setOnClick(mustBackAny, new PasswordSpanStyler(this, 8));
        TextView mustInputEt = getDataBinding().mustInputEt;
        mustInputEt.addTextChangedListener(new PasswordTextWatcher(this, 2));
    }

}
