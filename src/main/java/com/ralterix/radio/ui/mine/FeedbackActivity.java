/*
 * Sets up the feedback form: ImmersionBar treats topLayout as the title bar, and the back icon
 * finishes the activity through FinishActivityClickListener. Each edit of etContent goes to a
 * PasswordTextWatcher built with the tvSize view. btCommit taps go to a MultiActionHandler that is
 * given the binding and this activity.
 */
package com.ralterix.radio.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.radio.databinding.ActivityFeedbackBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.whxm.freemobilephoneradio.R;

import app.util.PasswordTextWatcher;

import clicks.FinishActivityClickListener;

import app.ui.handlers.MultiActionHandler;

import kotlin.jvm.functions.Function1;
import app.util.FileUtils;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    public static final int defaultValue = 0;

    @Override // com.ralterix.radio.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initView() {
    }

    @Override // com.ralterix.radio.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(((ActivityFeedbackBinding) getDataBinding()).topLayout);
        immersionBar.init();
        ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) getDataBinding();
        ImageView imageView = activityFeedbackBinding.ivBack;
        FileUtils.setOnClick(imageView, new FinishActivityClickListener(this));
        TextView textView = activityFeedbackBinding.etContent;
        // The watcher is added once per initData call, with the tvSize view and 0 as its
        // arguments.
        textView.addTextChangedListener(new PasswordTextWatcher(activityFeedbackBinding.tvSize, 0));
        ShapeTextView shapeTextView = activityFeedbackBinding.btCommit;
        // The handler receives the whole binding, so the form's views are reachable from it when
        // btCommit is tapped.
        FileUtils.setOnClick(shapeTextView, (Function1) new MultiActionHandler(1, activityFeedbackBinding, this));
    }
}
