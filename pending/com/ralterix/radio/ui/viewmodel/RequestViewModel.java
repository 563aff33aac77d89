package com.ralterix.radio.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c1.ConfigStore;

import com.bumptech.glide.d;

import d5.AppDataStore;

import l8.DataFlow;
import l8.IoDispatchers;

import m7.Lazy;
import m7.LazyThreadSafetyMode;

import r9.ServiceHost;

import app.datastore.AdItemHolder;
import app.datastore.DataCollector;
import app.datastore.DataSourceHolder;

import v4.InstanceFactory;

import w5.Repository;

import x4.ModeConfig;

public final class RequestViewModel extends ViewModel implements ServiceHost {
    /**
     * Both lazies use SYNCHRONIZED mode, so concurrent first access builds each instance once.
     */
    public RequestViewModel() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy modeConfigLazy = d.m(lazyThreadSafetyMode, new InstanceFactory(this, 19));
        Lazy repositoryLazy = d.m(lazyThreadSafetyMode, new InstanceFactory(this, 20));
        // Forces the config lazy at construction and starts collecting its data flow on the IO
        // dispatcher, tied to the view-model scope so collection stops when the view model is
        // cleared.
        DataFlow lruDisk = ((AdItemHolder) (DataSourceHolder) ((ModeConfig) modeConfigLazy.getValue()).liveData.getValue()).dataStore.getData();
        ConfigStore.collectIn(new DataCollector(lruDisk, 1), ViewModelKt.getViewModelScope(this), IoDispatchers.get(), null);
        ((Repository) repositoryLazy.getValue()).getClass();
    }

    @Override
    public AppDataStore getDataStore() {
        return ConfigStore.getDataStore();
    }
}
