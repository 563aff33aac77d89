// Stand-in for the Alipay security SDK's device-report reply (APSecuritySdk RPC model): the Alipay
// SDK can't be had here; it only carries the fields AdManager.reportData reads.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
