package app.util;

import android.net.ConnectivityManager;
import android.net.Network;

import app.flow.ValueFlow;
import app.flow.ValueFlows;
import app.utils.system.ErrorLogger;

/**
 * A single shared callback that copies network availability into the connected flow.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public static final NetworkStateCallback INSTANCE = new NetworkStateCallback();

    public static final ValueFlow connected = ValueFlows.create(false);

    /**
     * Returns false until onAvailable has been delivered at least once, because the flow starts
     * false.
     */
    public static boolean isConnected() {
        return (Boolean) connected.getValue();
    }

    @Override
    public final void onAvailable(Network network) {
        ErrorLogger.checkNotNullParameter(network, "network");
        connected.update(true);
        Logger.logDebug("CJAdSdk.AdHttp", "network onAvailable");
    }

    @Override
    public final void onLost(Network network) {
        ErrorLogger.checkNotNullParameter(network, "network");
        connected.update(false);
        Logger.logDebug("CJAdSdk.AdHttp", "network onLost");
    }
}
