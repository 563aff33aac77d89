// Stand-in for the Alipay security SDK's device-report input: the Alipay SDK can't be had here; it
// only carries the fields AdManager.reportData reads.
package reportmodel;

import java.util.Map;

public class ReportInput {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
