/*
 * Supplies a view model on demand: index 0 yields a LocalMusicViewModel and any other index a
 * MyChannelViewModel. The store comes from whatever ownerProvider returns, which must be a
 * ViewModelStoreOwner. The factory and creation extras come from fragment, so the owner sets the
 * lifetime and the fragment sets construction.
 */
package app.localmusic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import com.ralterix.radio.ui.mychannel.viewmodel.MyChannelViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class LazyViewModelProvider(
    @JvmField val fragment: Fragment,
    ownerProvider: FragmentProvider,
    @JvmField val index: Int,
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * Held as a plain function type. With the FragmentProvider passed in, it returns the fragment
     * that provider was built with.
     */
    @JvmField
    val ownerProvider: () -> Any = ownerProvider

    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        val owner = ownerProvider() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        val defaultExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return when (index) {
            0 -> resolveViewModel(
                LocalMusicViewModel::class,
                viewModelStore,
                defaultExtras,
                scope
            )
            else -> resolveViewModel(
                MyChannelViewModel::class,
                viewModelStore,
                defaultExtras,
                scope
            )
        }
    }

    /**
     * ViewModelProvider.get returns the instance already in the store for that class and creates
     * one only when none is there, so repeated calls share it.
     */
    override fun invoke(): ViewModel = createViewModel()

    /**
     * No Koin module declares these view models, so the fragment's default factory builds them in
     * the owner's store; the scope is not needed for that.
     */
    private fun resolveViewModel(
        kClass: KClass<out ViewModel>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope,
    ): ViewModel = ViewModelProvider(viewModelStore, fragment.defaultViewModelProviderFactory, extras)[kClass.java]
}
