package com.ralterix.radio.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import service.ServiceHost;

import store.AppDataStore;

import utils.ConfigStore;

/**
 * Holds the timer options for the screen; the list survives configuration changes along with the
 * view model.
 */
public final class TimedOffViewModel extends ViewModel implements ServiceHost {
    public final MutableLiveData options = new MutableLiveData<>();

    @Override // service.ServiceHost
    public final AppDataStore getStore() {
        return ConfigStore.getGlobalStore();
    }
}
