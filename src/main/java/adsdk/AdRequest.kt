package adsdk

import kotlinx.coroutines.CoroutineScope

/**
 * What a holder needs to draw a loaded list ad: the scope its work runs in (AdHelper.createProvider),
 * the callback told when it is drawn, and the ad's index.
 */
class AdRequest(
    val platform: AdPlatform,
    val provider: CoroutineScope,
    val listener: RenderCallback,
    val index: Int,
)
