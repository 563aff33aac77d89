package com.ralterix.radio.ui.mychannel.viewmodel;

import androidx.lifecycle.ViewModel;

import c1.ConfigStore;

import d5.AppDataStore;

import r9.ServiceHost;

/**
 * Only supplies the shared data store via ServiceHost; it holds no state of its own.
 */
public final class PlayMusicViewModel extends ViewModel implements ServiceHost {
    @Override
    public AppDataStore getDataStore() {
        return ConfigStore.getDataStore();
    }
}
