/*
 * Supplies one of five view models for an activity by kind, with kinds 0 to 3 fixed and any other
 * kind giving PlayMusicViewModel.
 */
package app.ui.handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.ralterix.radio.ui.mine.viewmodel.TimedOffViewModel
import com.ralterix.radio.ui.mychannel.viewmodel.ChannelListViewModel
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import com.ralterix.radio.ui.mychannel.viewmodel.PlayMusicViewModel
import com.ralterix.radio.ui.viewmodel.TabSwitchInsertAdViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelSupplier(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return when (kind) {
            0 -> createViewModelOf(TabSwitchInsertAdViewModel::class)
            1 -> createViewModelOf(TimedOffViewModel::class)
            2 -> createViewModelOf(ChannelListViewModel::class)
            3 -> createViewModelOf(LocalMusicViewModel::class)
            else -> createViewModelOf(PlayMusicViewModel::class)
        }
    }

    /**
     * Asks a ViewModelProvider over the activity's store, default factory and creation extras, so
     * repeated calls return the instance already kept in that store for the class and create one
     * only the first time.
     */
    private fun <T : ViewModel> createViewModelOf(type: kotlin.reflect.KClass<T>): ViewModel {
        val store = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        return ViewModelProvider(store, activity.defaultViewModelProviderFactory, extras)[type.java]
    }
}
