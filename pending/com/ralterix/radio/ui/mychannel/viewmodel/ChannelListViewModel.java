package com.ralterix.radio.ui.mychannel.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c1.ConfigStore;
import kotlin.jvm.internal.Intrinsics;

import com.ralterix.radio.ui.mychannel.ChannelListActivity;

import d5.AppDataStore;

import java.util.List;

import r5.ImportEntities;
import r5.RefreshChannels;
import r5.SyncFavorites;

import r9.ServiceHost;

public final class ChannelListViewModel extends ViewModel implements ServiceHost {
    @Override
    public AppDataStore getDataStore() {
        return ConfigStore.getDataStore();
    }

    /**
     * Written by the launched tasks; the activity observes these for the channel list and load
     * status.
     */
    public final MutableLiveData channelsLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();

    public long channelId;

    /**
     * Launches the import on the view-model scope, so it is cancelled when this view model is
     * cleared. The passed channelId goes to the task and does not set the channelId field.
     */
    public final void importEntities(ChannelListActivity context, List entityList, long channelId, String toastStr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entityList, "entityList");
        Intrinsics.checkNotNullParameter(toastStr, "toastStr");
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, new ImportEntities(entityList, channelId, context, toastStr, null), 3);
    }

    /**
     * The same sync runs once per call, and nothing here dedupes repeated calls.
     */
    public final void syncFavorites(Context context, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, new SyncFavorites(context, this, list, null), 3);
    }

    public final void refreshChannels() {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshChannels(this, null), 3);
    }
}
