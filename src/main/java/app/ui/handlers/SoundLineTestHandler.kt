/*
 * Handler for SoundLineTestFragment: kind 0 styles a SpanBuilder, kind 1 on click passes
 * DelegateSupplier(fragment, 8) to AdHelper.runAfterAd, and any other kind starts the test
 * directly on click.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.ralterix.radio.ui.main.SoundLineTestFragment
import com.whxm.freemobilephoneradio.R
import ads.AdHelper
import app.lazyinit.DelegateSupplier
import app.ui.receiver.SpanBuilder

class SoundLineTestHandler(
    private val fragment: SoundLineTestFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    private fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = fragment.requireActivity()
                AdHelper.runAfterAd(activity, DelegateSupplier(fragment, 8))
            }
            else -> {
                fragment.startTest()
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val span = value as SpanBuilder
                val context: Context? = (fragment as Fragment).context
                // With no attached context the colour is set to null, but requireContext on the
                // next line then throws.
                span.color = context?.getColor(R.color.colorAccent)
                val context1 = (fragment as Fragment).requireContext()
                // Converts 24sp to pixels with rounding, e.g. scaledDensity 2.0 gives 24 × 2.0 +
                // 0.5 = 48.5, truncated to 48.
                span.textSize = (24 * context1.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            }
            1 -> onClick(value as View)
            else -> onClick(value as View)
        }
    }
}
