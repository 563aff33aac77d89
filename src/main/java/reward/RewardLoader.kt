package reward

import android.app.Activity

/**
 * AdManager's local reward role: loads one of the ad server's own reward videos.
 */
interface RewardLoader {
    /**
     * Suspends while loading; the result is typed Any, not a reward type.
     */
    suspend fun loadLocalReward(activity: Activity): Any
}
