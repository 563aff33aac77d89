/*
 * Click listener for MainFragment views that, on any click, hands AdHelper.runAfterAd the
 * fragment's activity and an OpenUrlAction; kind 0 and 1 select the same-numbered action and every
 * other kind selects action 2.
 */
package app.ui.handlers

import android.view.View
import com.ralterix.radio.ui.main.MainFragment
import ads.AdHelper

class MainFragmentClickHandler(
    private val fragment: MainFragment,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                AdHelper.runAfterAd(activity, OpenUrlAction(fragment, 0))
            }
            1 -> {
                val activity = fragment.requireActivity()
                AdHelper.runAfterAd(activity, OpenUrlAction(fragment, 1))
            }
            else -> {
                val activity = fragment.requireActivity()
                AdHelper.runAfterAd(activity, OpenUrlAction(fragment, 2))
            }
        }
    }
}
