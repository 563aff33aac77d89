// Stand-in for the Alipay security SDK's mobile network-type codes: the Alipay SDK can't be had
// here. The codes are 2 (2G), 3 (3G), 4 (4G) and 5 (5G); the given code for an unknown network
// follows them.
package networktype;

import java.util.Arrays;
import java.util.List;

public final class NetworkCodes {
    private NetworkCodes() {
    }

    public static List<Integer> values(int unknown) {
        return Arrays.asList(2, 3, 4, 5, unknown);
    }
}
