/*
 * Bundles what a splash-ad setup needs into one object with final fields: app and ad parameters,
 * channel info, the view, an optional callback, an app key and a market-link flag. The constructor
 * rejects nulls in the required inputs, then fills two fields itself, the shared default state and
 * a fixed certificate path. equals and hashCode cover all nine fields, and toString renders a
 * multi-line summary.
 */
package app.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.AdParams;
import app.provider.AppInfo;
import app.provider.SplashAdCallback;
import app.provider.SplashAdView;

import com.whxm.freemobilephoneradio.R;

import java.util.Objects;

public final class SplashAdConfig {
    public final AppInfo appInfo;
    public final AdParams adParams;
    public final SplashAdState splashAdState;
    public final AppInfoHolder channelInfo;

    public final SplashAdView splashAdView;
    public final SplashAdCallback splashAdCallback;

    /**
     * The constructor always sets this to the same literal, so it never tells two configs apart in
     * equals.
     */
    public final String certPemPath;
    public final String umengAppKey;
    public final boolean marketLinkForceUseChannel;

    /**
     * A null in any of the five required arguments throws NullPointerException with the matching
     * message before any field is set. splashAdCallback alone may be null.
     */
    public SplashAdConfig(
            @NonNull AppInfo appInfoProvider,
            @NonNull AdParams adParamsProvider,
            @NonNull AppInfoHolder channelInfoProvider,
            @NonNull SplashAdView splashAdView,
            @Nullable SplashAdCallback splashAdCallback,
            @NonNull String umengAppKey,
            boolean marketLinkForceUseChannel) {

        // 设置默认值
        SplashAdState defaultState = SplashAdStates.defaultState;

        // 验证必需参数
        Objects.requireNonNull(appInfoProvider, "appInfoProvider cannot be null");
        Objects.requireNonNull(adParamsProvider, "adParamsProvider cannot be null");
        Objects.requireNonNull(channelInfoProvider, "channelInfoProvider cannot be null");
        Objects.requireNonNull(splashAdView, "splashAdView cannot be null");
        Objects.requireNonNull(umengAppKey, "umengAppKey cannot be null");

        this.appInfo = appInfoProvider;
        this.adParams = adParamsProvider;
        // The state is not a parameter: each config gets the same shared instance, so it compares
        // equal in every pair.
        this.splashAdState = defaultState;
        this.channelInfo = channelInfoProvider;
        this.splashAdView = splashAdView;
        this.splashAdCallback = splashAdCallback;

        // 设置配置
        this.certPemPath = "com.whxm.freemobilephoneradio.cert.pem";
        this.umengAppKey = umengAppKey;
        this.marketLinkForceUseChannel = marketLinkForceUseChannel;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SplashAdConfig)) return false;

        SplashAdConfig that = (SplashAdConfig) o;
        if (!appInfo.equals(that.appInfo)) return false;
        if (!adParams.equals(that.adParams)) return false;
        if (!splashAdState.equals(that.splashAdState)) return false;
        if (!channelInfo.equals(that.channelInfo)) return false;
        if (!splashAdView.equals(that.splashAdView)) return false;
        if (!Objects.equals(splashAdCallback, that.splashAdCallback)) return false;
        if (!certPemPath.equals(that.certPemPath)) return false;
        if (!umengAppKey.equals(that.umengAppKey)) return false;
        return marketLinkForceUseChannel == that.marketLinkForceUseChannel;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields equals checks, in the same
        // order, with a null callback counted as 0, so equal configs hash equally.
        int result = appInfo.hashCode();
        result = 31 * result + adParams.hashCode();
        result = 31 * result + splashAdState.hashCode();
        result = 31 * result + channelInfo.hashCode();
        result = 31 * result + splashAdView.hashCode();
        result = 31 * result + (splashAdCallback != null ? splashAdCallback.hashCode() : 0);
        result = 31 * result + certPemPath.hashCode();
        result = 31 * result + umengAppKey.hashCode();
        result = 31 * result + Boolean.hashCode(marketLinkForceUseChannel);
        return result;
    }

    /**
     * Throws ClassCastException unless channelInfo is an app.channel.AppInfo, and reads the app
     * name from resources, so appInfo.context must be usable.
     */
    @NonNull
    @Override
    public String toString() {
        // The version in this line is a fixed literal, not read from the package.
        String appInfoStr = "appInfo ==>  appName: " + appInfo.context.getResources().getString(R.string.app_name)
                + ", version : 1.0.0"
                + ", appClient: " + appInfo.appClient
                + ", projectId: " + appInfo.projectId;

        // fullAdId is reported with the insert ad id
        String adParamsStr = "adParams ==> appId: " + adParams.appId
                + ", splashAdId, " + adParams.splashAdId
                + ", rewardAdId: " + adParams.rewardAdId
                + ", insertAdId: " + adParams.insertAdId
                + ", feedAdId: " + adParams.feedAdId
                + ", fullAdId: " + adParams.insertAdId
                + "{}";

        app.channel.AppInfo channel = (app.channel.AppInfo) channelInfo;
        String channelInfoStr = "channelInfo ==> channel: "
                + channel.readChannel()
                + ", realChannel: "
                + channel.getChannelCode();


        String accessPemInfoStr = "accessPem ==> " + certPemPath;
        String marketLinkInfo = "marketLinkForceUseChannel ==> " + marketLinkForceUseChannel;
        String umengInfo = "umengAppKey ==> " + umengAppKey;

        // Six lines joined by newlines, in the order app info, ad params, channel, certificate
        // path, market-link flag, app key.
        return appInfoStr + "\n"
                + adParamsStr + "\n"
                + channelInfoStr + "\n"
                + accessPemInfoStr + "\n"
                + marketLinkInfo + "\n"
                + umengInfo;
    }
}
