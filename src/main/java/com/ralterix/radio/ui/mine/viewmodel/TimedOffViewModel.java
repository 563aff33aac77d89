/*
 * Holds the sleep-timer option list as LiveData, which TimedOffActivity fills in initData and
 * observes; getKoin returns the global Koin instance.
 */
package com.ralterix.radio.ui.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

public final class TimedOffViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData options = new MutableLiveData<>();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
