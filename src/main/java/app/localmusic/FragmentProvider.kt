package app.localmusic

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    @JvmField val fragment: Fragment,
    // The index is not used by this provider.
    index: Int,
) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Always returns the same fragment, which LazyViewModelProvider uses as its store owner.
     */
    override fun invoke(): Fragment = fragment
}
