/*
 * Mirrors AddChannelCallback, but as a TimeListener whose onTime gets the chosen channel ID. Modes
 * 0 and 1 move or copy the captured entities within a ChannelListActivity and reject the channel
 * already shown. Any other mode batch-adds them from a LocalMusicActivity.
 */
package app.mychannel.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.mychannel.task.BatchAddChannelsKt;
import kotlin.coroutines.Continuation;
import app.radio.channel.TimeListener;
import ui.window.WindowHelper;
import app.utils.system.ConfigStore;

import com.ralterix.radio.ui.BaseActivity;
import com.ralterix.radio.ui.mychannel.ChannelListActivity;
import com.ralterix.radio.ui.mychannel.LocalMusicActivity;
import com.ralterix.radio.ui.mychannel.adapter.JalleRaListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ChannelTransferCallback implements TimeListener {
    // 0: move the entities to the chosen channel, 1: copy them, otherwise add local music to it
    public final int mode;
    /**
     * The concrete type must match mode: a ChannelListActivity for 0 and 1, a LocalMusicActivity
     * otherwise. A mismatch makes the cast in onTime throw ClassCastException.
     */
    public final BaseActivity activity;
    public final List entities;

    public ChannelTransferCallback(BaseActivity baseActivity, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.entities = arrayList;
    }

    @Override // app.radio.channel.TimeListener
    public final void onTime(long channelId) {
        int mode = this.mode;
        List list = this.entities;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                ChannelListActivity channelListActivity = (ChannelListActivity) baseActivity;
                int defaultValue = ChannelListActivity.defaultValue;
                // Choosing the channel already open shows a warning toast and returns before any
                // transfer.
                if (channelId == channelListActivity.getViewModel().channelId) {
                    WindowHelper.showToast(channelListActivity, "请勿选择当前频道");
                    return;
                }
                // For a move, the entities are transferred first, then removed from the current
                // channel, and then the adapter's check marks are all cleared.
                channelListActivity.getViewModel().transferMusic(channelListActivity, list, channelId, "移动成功！");
                channelListActivity.getViewModel().removeMusic(channelListActivity, list);
                JalleRaListAdapter jalleRaListAdapter = channelListActivity.adapter;
                jalleRaListAdapter.setAllChecked(false);
                return;
            case 1:
                ChannelListActivity channelListActivity2 = (ChannelListActivity) baseActivity;
                int defaultValue2 = ChannelListActivity.defaultValue;
                if (channelId == channelListActivity2.getViewModel().channelId) {
                    WindowHelper.showToast(channelListActivity2, "请勿选择当前频道");
                    return;
                } else {
                    // A copy leaves the current channel's list and selection untouched.
                    channelListActivity2.getViewModel().transferMusic(channelListActivity2, list, channelId, "复制成功！");
                    return;
                }
            default:
                LocalMusicActivity localMusicActivity = (LocalMusicActivity) baseActivity;
                int defaultValue3 = LocalMusicActivity.defaultValue;
                // Hands the suspending batchAddChannels call, with the captured list and channel
                // ID, to ConfigStore.launch in the local music view model's scope.
                ConfigStore.launch(ViewModelKt.getViewModelScope(localMusicActivity.getViewModel()), null, 0, (scope, continuation) -> BatchAddChannelsKt.batchAddChannels(list, channelId, localMusicActivity, (Continuation) continuation), 3);
                return;
        }
    }
}
