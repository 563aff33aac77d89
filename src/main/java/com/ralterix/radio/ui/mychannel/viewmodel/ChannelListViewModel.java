/*
 * Holds a channel's track list and title for ChannelListActivity and starts the add, remove and
 * reload tasks as coroutines in the view-model scope. Each public method returns at once. The
 * results arrive later through the two live-data fields, which the tasks write. refreshChannels
 * passes only this view model to its task, so anything that task needs must already be set here,
 * such as channelId.
 */
package com.ralterix.radio.ui.mychannel.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.utils.system.ConfigStore;

import com.ralterix.radio.ui.mychannel.ChannelListActivity;

import org.koin.core.Koin;

import java.util.List;

import app.mychannel.task.AddMusicsCoroutineKt;
import app.mychannel.task.LoadChannelMusicsCoroutineKt;
import app.mychannel.task.DeleteChannelMusicsCoroutineKt;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.coroutines.Continuation;

public final class ChannelListViewModel extends ViewModel implements KoinComponent {
    /**
     * Resolves to Koin's global container, so this view model shares the app-wide dependency
     * graph.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Written by the launched tasks; the activity observes the channel's tracks and its title.
     */
    public final MutableLiveData titleLiveData = new MutableLiveData();
    public final MutableLiveData musicsLiveData = new MutableLiveData();

    /**
     * Plain public field that starts at 0; no method here assigns it, so callers must set it
     * before state-dependent tasks run.
     */
    public long channelId;

    /**
     * The channelId parameter shadows the field, so the id passed by the caller, not the stored
     * one, goes to addMusics.
     */
    public final void transferMusic(ChannelListActivity context, List entityList, long channelId, String toastStr) {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> AddMusicsCoroutineKt.addMusics(entityList, channelId, context, toastStr, (Continuation) continuation), 3);
    }

    public final void removeMusic(Context context, List list) {
        // Passes this view model to the delete task along with the items and context, so the task
        // can reach the fields above.
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> DeleteChannelMusicsCoroutineKt.deleteChannelMusics(list, context, this, (Continuation) continuation), 3);
    }

    public final void refreshChannels() {
        // The coroutine runs in viewModelScope, so a reload still in flight is cancelled if the
        // view model is cleared.
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, (scope, continuation) -> LoadChannelMusicsCoroutineKt.loadChannelMusics(this, (Continuation) continuation), 3);
    }
}
