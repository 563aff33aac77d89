package com.ralterix.radio.ui.mychannel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c1.ConfigStore;

import d5.AppDataStore;

import r5.LoadLocalMusic;

import r9.ServiceHost;

/**
 * Holds the local-music list and status for observers; loading runs on the view-model scope.
 */
public final class LocalMusicViewModel extends ViewModel implements ServiceHost {
    @Override
    public AppDataStore getDataStore() {
        return ConfigStore.getDataStore();
    }

    public final MutableLiveData localMusicLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();

    /**
     * Each call starts a fresh load, so overlapping calls can both post to localMusicLiveData.
     */
    public final void loadLocalMusic() {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadLocalMusic(this, null), 3);
    }
}
