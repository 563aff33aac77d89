/*
 * Builds a view model that, on creation, lazily creates two helper objects through InstanceFactory
 * and starts collecting a data flow in the background. It reads that flow from the ModeConfig
 * instance's live data and hands it to ConfigStore.collectIn with the view-model scope and the IO
 * dispatcher, so the collection ends when the view model is cleared. getDataStore always returns
 * ConfigStore's shared store, not anything held here.
 */
package com.ralterix.radio.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import c1.ConfigStore;

import kotlin.LazyKt;

import d5.AppDataStore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import r9.ServiceHost;

import app.datastore.AdItemHolder;
import app.datastore.DataCollector;
import app.datastore.DataSourceHolder;

import v4.InstanceFactory;

import w5.Repository;

import x4.ModeConfig;

public final class RequestViewModel extends ViewModel implements ServiceHost {
    public RequestViewModel() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED means only one thread runs the factory, and all callers see the same
        // ModeConfig instance.
        Lazy modeConfigLazy = LazyKt.lazy(lazyThreadSafetyMode, new InstanceFactory(this, 19));
        Lazy repositoryLazy = LazyKt.lazy(lazyThreadSafetyMode, new InstanceFactory(this, 20));
        Flow dataFlow = ((AdItemHolder) (DataSourceHolder) ((ModeConfig) modeConfigLazy.getValue()).liveData.getValue()).dataStore.getData();
        // viewModelScope is cancelled when the view model is cleared, which ends this collection.
        ConfigStore.collectIn(new DataCollector(dataFlow, 1), ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null);
        ((Repository) repositoryLazy.getValue()).getClass();
    }

    /**
     * Returns the static store from ConfigStore, so every instance of this class reports the same
     * store.
     */
    @Override
    public AppDataStore getDataStore() {
        return ConfigStore.getDataStore();
    }
}
