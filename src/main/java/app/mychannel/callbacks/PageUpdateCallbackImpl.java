/*
 * Lets paging code update the check-all box and item count on either the channel list page or the
 * local music page, choosing the data binding type by mode. The activity must match the mode: a
 * ChannelListActivity for 0, a LocalMusicActivity otherwise. A mismatch makes the binding and
 * listener casts fail.
 */
package app.mychannel.callbacks;

import app.mychannel.page.PageUpdateCallback;

import com.ralterix.radio.databinding.ActivityChannelListBinding;
import com.ralterix.radio.databinding.ActivityLocalMusicBinding;
import com.ralterix.radio.ui.BaseActivity;
import com.ralterix.radio.ui.mychannel.ChannelListActivity;
import com.ralterix.radio.ui.mychannel.LocalMusicActivity;

public final class PageUpdateCallbackImpl implements PageUpdateCallback {
    // 0: channel list page, otherwise local music page
    public final int mode;
    public final BaseActivity activity;

    public PageUpdateCallbackImpl(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override // app.mychannel.page.PageUpdateCallback
    public final void setCheckedQuietly(boolean checked) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                // The listener is removed before setChecked and put back after, so checking the
                // box from code does not run the activity's check-all listener. If the activity's
                // field is null, the box ends up with no listener.
                int defaultValue = ChannelListActivity.defaultValue;
                ((ActivityChannelListBinding) baseActivity.getDataBinding()).checkAll.setOnCheckedChangeListener(null);
                ((ActivityChannelListBinding) baseActivity.getDataBinding()).checkAll.setChecked(checked);
                ((ActivityChannelListBinding) baseActivity.getDataBinding()).checkAll.setOnCheckedChangeListener(((ChannelListActivity) baseActivity).onCheckedChangeListener);
                return;
            default:
                // The local music page follows the same detach, set and reattach order, using that
                // activity's checkedChangeListener.
                int defaultValue2 = LocalMusicActivity.defaultValue;
                ((ActivityLocalMusicBinding) baseActivity.getDataBinding()).checkAll.setOnCheckedChangeListener(null);
                ((ActivityLocalMusicBinding) baseActivity.getDataBinding()).checkAll.setChecked(checked);
                ((ActivityLocalMusicBinding) baseActivity.getDataBinding()).checkAll.setOnCheckedChangeListener(((LocalMusicActivity) baseActivity).checkedChangeListener);
                return;
        }
    }

    @Override // app.mychannel.page.PageUpdateCallback
    public final void updateCount(int count) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                int defaultValue = ChannelListActivity.defaultValue;
                ((ActivityChannelListBinding) baseActivity.getDataBinding()).count.setText("(" + count + ")");
                return;
            default:
                int defaultValue2 = LocalMusicActivity.defaultValue;
                ((ActivityLocalMusicBinding) baseActivity.getDataBinding()).count.setText("(" + count + ")");
                return;
        }
    }
}
