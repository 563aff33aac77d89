package app.provider;

/**
 * The ad SDK's app id and ad slot ids, from the settings file.
 */
public final class AdParams {
    public final String appId;
    public final String splashAdId;
    public final String rewardAdId;
    public final String insertAdId;
    public final String feedAdId;

    /**
     * The values are stored as given; no id is checked for null or empty here.
     */
    public AdParams(String appId, String splashAdId, String rewardAdId, String insertAdId, String feedAdId) {
        this.appId = appId;
        this.splashAdId = splashAdId;
        this.rewardAdId = rewardAdId;
        this.insertAdId = insertAdId;
        this.feedAdId = feedAdId;
    }
}
