/*
 * Tracks network availability in a state flow that starts false. onAvailable sets it true and
 * onLost sets it false. INSTANCE is the callback to register, and isConnected reads the latest
 * value.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public static final NetworkStateCallback INSTANCE = new NetworkStateCallback();

    public static final MutableStateFlow<Boolean> connected = StateFlowKt.MutableStateFlow(false);

    public static boolean isConnected() {
        // Returns the result of whichever of onAvailable or onLost ran last, and false before
        // either has run.
        return (Boolean) connected.getValue();
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        connected.setValue(true);
        Logger.logDebug("CJAdSdk.AdHttp", "network onAvailable");
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        connected.setValue(false);
        Logger.logDebug("CJAdSdk.AdHttp", "network onLost");
    }
}
