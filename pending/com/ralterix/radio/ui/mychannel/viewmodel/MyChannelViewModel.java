package com.ralterix.radio.ui.mychannel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c1.ConfigStore;

import d5.AppDataStore;

import java.util.ArrayList;

import r5.LoadMyChannels;

import r9.ServiceHost;

public final class MyChannelViewModel extends ViewModel implements ServiceHost {
    @Override
    public AppDataStore getDataStore() {
        return ConfigStore.getDataStore();
    }

    public final MutableLiveData channelsLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();

    /**
     * A new empty list is made per call, so results from an earlier load are never carried over
     * into this one.
     */
    public final void loadMyChannels() {
        ArrayList list = new ArrayList();
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadMyChannels(this, list, null), 3);
    }
}
