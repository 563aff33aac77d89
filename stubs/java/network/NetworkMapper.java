// Stand-in for the Alipay security SDK's mapping of its network-type codes to the system's mobile
// network types: the Alipay SDK can't be had here. Each generation maps to one typical type.
package network;

import android.telephony.TelephonyManager;

public final class NetworkMapper {
    private NetworkMapper() {
    }

    public static int subtypeOf(int code) {
        switch (code) {
            case 2:
                return TelephonyManager.NETWORK_TYPE_EDGE;
            case 3:
                return TelephonyManager.NETWORK_TYPE_UMTS;
            case 4:
                return TelephonyManager.NETWORK_TYPE_LTE;
            case 5:
                return TelephonyManager.NETWORK_TYPE_NR;
            default:
                return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }
}
