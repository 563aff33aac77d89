/*
 * Drives the "my channels" screen: it loads the channel list, creates, renames and deletes
 * channels, and exposes the channels and a local-music count through live data. Every action
 * launches a task in viewModelScope and passes this view model to it, so results come back through
 * the two live-data fields and not as return values. Those tasks are cancelled when the view model
 * is cleared.
 */
package com.ralterix.radio.ui.mychannel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.utils.system.ConfigStore;

import org.koin.core.Koin;

import java.util.ArrayList;

import app.mychannel.task.LoadMyChannelBeansKt;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import android.content.Context;

import app.mychannel.task.AddChannelByNameKt;
import app.mychannel.task.DeleteChannelKt;
import app.mychannel.task.RenameChannelKt;

import kotlin.coroutines.Continuation;

import music.entity.ChannelEntity;

public final class MyChannelViewModel extends ViewModel implements KoinComponent {
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final MutableLiveData channelsLiveData = new MutableLiveData();
    public final MutableLiveData localMusicCountLiveData = new MutableLiveData();

    /**
     * A new empty list is made on each call and captured by the coroutine, so two loads never fill
     * the same list.
     */
    public final void loadMyChannels() {
        ArrayList list = new ArrayList();
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> LoadMyChannelBeansKt.loadMyChannelBeans(this, list, (Continuation) continuation), 3);
    }

    /**
     * Creates a channel under the name; a name already taken only shows a toast.
     */
    public final void addChannel(String name, Context context) {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> AddChannelByNameKt.addChannelByName(name, this, context, (Continuation) continuation), 3);
    }

    /**
     * Gives the channel the new name, unless another channel already has it.
     */
    public final void rename(String name, ChannelEntity channel, Context context) {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> RenameChannelKt.renameChannel(name, channel, this, context, (Continuation) continuation), 3);
    }

    /**
     * The channel entity is passed through unchanged; the delete task gets this view model so it
     * can refresh the live data afterwards.
     */
    public final void deleteChannel(Context context, ChannelEntity channel) {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> DeleteChannelKt.deleteChannel(channel, context, this, (Continuation) continuation), 3);
    }
}
