/*
 * Exposes the device's local music list and a status value to the UI. loadLocalMusic starts
 * LoadMusicListKt.loadMusicList in the view-model scope and passes it this instance, so results
 * reach observers through these two live-data fields rather than as a return value.
 */
package com.ralterix.radio.ui.mychannel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.utils.system.ConfigStore;

import org.koin.core.Koin;

import app.mychannel.task.LoadMusicListKt;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.coroutines.Continuation;

public final class LocalMusicViewModel extends ViewModel implements KoinComponent {
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final MutableLiveData localMusicLiveData = new MutableLiveData();
    public final MutableLiveData statusLiveData = new MutableLiveData();

    /**
     * Each call starts a new coroutine; repeated calls are not merged, so several loads can run at
     * once.
     */
    public final void loadLocalMusic() {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> LoadMusicListKt.loadMusicList(this, (Continuation) continuation), 3);
    }
}
