package com.ralterix.radio.ui.viewmodel;

import android.app.Activity;
import android.util.SparseBooleanArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;

import ads.AdHelper;
import app.utils.system.ConfigStore;
import adsdk.AdSdk;
import kotlin.Unit;

import app.viewmodel.TabSwitchAdTask;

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

    /**
     * Called on each tab switch: the first visit of a tab since the app came to the front shows the
     * insert ad over the activity in front.
     */
    public void onTabSelected(int position) {
        tabSwitchCount = position;
        if (shownTabs.indexOfKey(position) >= 0) {
            return;
        }
        shownTabs.put(position, true);
        WeakReference<Activity> top = AdSdk.INSTANCE.getTopActivity();
        Activity activity = top == null ? null : top.get();
        if (activity instanceof FragmentActivity) {
            AdHelper.INSTANCE.runAfterAd((FragmentActivity) activity, () -> Unit.INSTANCE);
        }
    }
}
