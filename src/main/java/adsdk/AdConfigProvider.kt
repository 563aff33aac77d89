package adsdk

/**
 * The ad SDK's code ids for each kind of ad, from the ad params of the config that App.onCreate
 * gives AdSdk; empty before that.
 */
object AdConfigProvider {
    @JvmStatic
    fun getCurrentConfig(): AdConfig {
        // A missing config or missing params gives empty code ids, never null.
        val params = AdSdk.config?.adParams
        // Built fresh on each call, so it reflects the config current at that moment.
        return AdConfig(AdSlotConfig(params?.insertAdId.orEmpty()), AdSlotConfig(params?.rewardAdId.orEmpty()))
    }
}

class AdConfig(@JvmField val insert: AdSlotConfig, @JvmField val rewardSlot: AdSlotConfig)

class AdSlotConfig(@JvmField val codeId: String)
