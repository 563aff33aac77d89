package steps

import ads.AdHelper
import androidx.fragment.app.FragmentActivity

/**
 * Shows an insert ad, then goes on (at once when there is none).
 */
class AdStep(private val activity: FragmentActivity) : Step {
    override fun run(next: () -> Unit) {
        // This step never calls next itself; runAfterAd decides when it runs.
        AdHelper.runAfterAd(activity) { next() }
    }
}
