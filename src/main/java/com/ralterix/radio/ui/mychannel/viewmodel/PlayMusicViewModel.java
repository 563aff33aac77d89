package com.ralterix.radio.ui.mychannel.viewmodel;

import androidx.lifecycle.ViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Only supplies the shared Koin container; it holds no state of its own.
 */
public final class PlayMusicViewModel extends ViewModel implements KoinComponent {
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
