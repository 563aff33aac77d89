// Stand-in for the Alipay security SDK's device-report result: the Alipay SDK can't be had here; it
// only carries the fields AdManager.reportData fills.
package reportmodel;

public class ReportResult {
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extraInfo;
    public String firstSwitch;
    public String secondSwitch;
}
