package ad.feed

import android.app.Activity
import android.view.ViewGroup

/**
 * Where a feed ad is drawn: the activity and the container the ad goes into.
 */
class AdItemHolder(val activity: Activity, val container: ViewGroup)
