// Stand-in for the ad server's record of which user (business id) was shown an ad: the ad server
// can't be had here, so each record is only written to the log.
package analytics

import android.app.Activity
import app.util.Logger

object ShowRecorder {
    @JvmStatic
    fun recordShow(activity: Activity, businessId: String, shown: Boolean) {
        Logger.log("CJAdSdk.AdReport", "record show for $businessId from ${activity.javaClass.simpleName}, shown $shown")
    }
}
