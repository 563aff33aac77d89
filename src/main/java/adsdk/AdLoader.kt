package adsdk

import android.app.Activity

/**
 * Loads one ad for the activity; the result says whether there is one.
 */
interface AdLoader {
    /**
     * Suspends until the answer is in; no ad comes back as a LoadFailure, never as null.
     */
    suspend fun loadAd(activity: Activity): LoadResult
}
