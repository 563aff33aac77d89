package template

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.ralterix.android.ad.repository.model.FeedBean

/**
 * Makes the card of a local feed ad from the layout its FeedBean names.
 */
class FeedLayoutBuilder {
    private var view: View? = null

    /**
     * Inflated with no parent, so the root's layout params are dropped; the view is kept for bind.
     */
    fun inflate(inflater: LayoutInflater, @LayoutRes layoutRes: Int): View =
        inflater.inflate(layoutRes, null, false).also { view = it }

    /**
     * Ties the inflated card to the ad it shows.
     */
    fun bind(activity: Activity, feedBean: FeedBean) {
        // Before inflate there is no view, and nothing is tagged.
        view?.tag = feedBean
    }
}
