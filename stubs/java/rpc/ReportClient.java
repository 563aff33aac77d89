// Stand-in for the Alipay security SDK's RPC client (device report and log collection): the Alipay
// SDK and its server can't be had here, so every call fails as an unreachable server does.
package rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.IOException;

public class ReportClient {
    /** The reply of the last device report, published by the worker that sent it. */
    public static volatile DataReportResult lastResult;

    public DataReportService dataReportService = request -> {
        throw new IOException("the Alipay security server is not reachable");
    };

    public BugTrackService bugTrackService = log -> {
        throw new IOException("the Alipay security server is not reachable");
    };

    public interface DataReportService {
        DataReportResult reportData(DataReportRequest request) throws IOException;
    }

    public interface BugTrackService {
        String logCollect(String log) throws IOException;
    }
}
