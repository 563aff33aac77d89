package com.ralterix.radio.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.utils.system.ConfigStore;

import t5.TabSwitchAdTask;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    /**
     * Initial capacity 4 only sizes the array; it grows if more tab keys are stored.
     */
    public final SparseBooleanArray shownTabs = new SparseBooleanArray(4);
    public int tabSwitchCount;

    /**
     * The ad task starts as soon as the view model is created and is cancelled with its scope.
     */
    public TabSwitchInsertAdViewModel() {
        ConfigStore.launch(ViewModelKt.getViewModelScope(this), null, 0, new TabSwitchAdTask(this), 3);
    }
}
