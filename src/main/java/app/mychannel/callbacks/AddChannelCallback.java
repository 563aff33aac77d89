/*
 * Receives the channel ID the user picked and applies the pending list of entities to it according
 * to mode. Modes 0 and 1 act on a ChannelListActivity through its view model and refuse the
 * channel already shown. Any other mode hands the list to batchAddChannels in the
 * LocalMusicActivity view model's scope.
 */
package app.mychannel.callbacks;

import androidx.lifecycle.ViewModelKt;

import app.mychannel.task.BatchAddChannelsKt;
import kotlin.coroutines.Continuation;
import app.radio.channel.TimeUpdateListener;
import ui.window.WindowHelper;
import app.utils.system.ConfigStore;

import com.ralterix.radio.ui.BaseActivity;
import com.ralterix.radio.ui.mychannel.ChannelListActivity;
import com.ralterix.radio.ui.mychannel.LocalMusicActivity;
import com.ralterix.radio.ui.mychannel.adapter.JalleRaListAdapter;

import java.util.List;

public final class AddChannelCallback implements TimeUpdateListener {
    // 0: move the entities to the chosen channel, 1: copy them, otherwise add local music to it
    public final int mode;
    /**
     * Must be a ChannelListActivity for modes 0 and 1 and a LocalMusicActivity otherwise, or the
     * casts in onTimeUpdate throw ClassCastException.
     */
    public final BaseActivity activity;
    public final List entities;

    public AddChannelCallback(BaseActivity baseActivity, List list, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.entities = list;
    }

    @Override // app.radio.channel.TimeUpdateListener
    public final void onTimeUpdate(long channelId) {
        int mode = this.mode;
        List list = this.entities;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                ChannelListActivity channelListActivity = (ChannelListActivity) baseActivity;
                int defaultValue = ChannelListActivity.defaultValue;
                // Picking the channel currently being viewed only shows a warning toast and
                // changes nothing.
                if (channelId == channelListActivity.getViewModel().channelId) {
                    WindowHelper.showToast(channelListActivity, "请勿选择当前频道");
                    return;
                }
                // A move runs in order: transfer to the target, remove from the current channel,
                // then clear every row's check.
                channelListActivity.getViewModel().transferMusic(channelListActivity, this.entities, channelId, "移动成功！");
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
                    // A copy only transfers, so the current list and its checked rows stay as they
                    // were.
                    channelListActivity2.getViewModel().transferMusic(channelListActivity2, this.entities, channelId, "复制成功！");
                    return;
                }
            default:
                LocalMusicActivity localMusicActivity = (LocalMusicActivity) baseActivity;
                int defaultValue3 = LocalMusicActivity.defaultValue;
                // batchAddChannels is a suspending call. It is passed to ConfigStore.launch with
                // the local music view model's scope, together with the captured list and channel
                // ID.
                ConfigStore.launch(ViewModelKt.getViewModelScope(localMusicActivity.getViewModel()), null, 0, (scope, continuation) -> BatchAddChannelsKt.batchAddChannels(list, channelId, localMusicActivity, (Continuation) continuation), 3);
                return;
        }
    }
}
