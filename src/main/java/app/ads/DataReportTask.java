/*
 * Runs one device report as a Runnable. It calls the client's dataReportService and stores the
 * reply, or a failure result built from the error, in the static ReportClient.lastResult. Since
 * that field is shared, a later run replaces an earlier run's outcome.
 */
package app.ads;

import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

import rpc.ReportClient;

/**
 * Sends one device report through the client and publishes the reply in ReportClient.lastResult,
 * where AdManager.reportData waits for it.
 */
public final class DataReportTask implements Runnable {
    private final ReportClient client;
    private final DataReportRequest request;

    public DataReportTask(ReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        // Catching Throwable means that any error, not only an exception, still leaves a result,
        // so lastResult is written on both paths.
        try {
            ReportClient.lastResult = client.dataReportService.reportData(request);
            Log.d("APSecuritySdk", "rpc success");
        } catch (Throwable error) {
            DataReportResult dataReportResult = new DataReportResult();
            dataReportResult.success = false;
            StringWriter stringWriter = new StringWriter();
            // The full stack trace goes into resultCode after a fixed prefix, so whoever reads the
            // result can see why the upload failed.
            error.printStackTrace(new PrintWriter(stringWriter));
            dataReportResult.resultCode = "static data rpc upload error, " + stringWriter;
            ReportClient.lastResult = dataReportResult;
            Log.d("APSecuritySdk", "rpc failed:" + stringWriter);
        }
    }
}
