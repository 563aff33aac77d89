/*
 * Sends the device-info report once per run call through safeRequest, using the shared
 * ReportRepository, and turns the outcome into a log line; nothing is returned or retried, so
 * callers learn the result only from the log.
 */
package app.ad.startup

import app.util.Logger
import app.ad.repository.ReportDeviceInfoBlock
import app.ad.repository.ReportDeviceInfoRequest
import app.ad.repository.ReportRepository
import app.net.RequestFailure
import app.net.RequestSuccess
import app.net.safeRequest

internal class ReportDeviceInfoTask {

    suspend fun run() {
        // The cast throws ClassCastException if the store holds another repository type.
        val repository = AppStore.repository() as ReportRepository
        val response = safeRequest(ReportDeviceInfoRequest(repository), ReportDeviceInfoBlock())
        when (response) {
            is RequestSuccess -> Logger.info("CJAdSdk.AdReport", "设备信息上报成功。}")
            is RequestFailure ->
                Logger.error(
                    "CJAdSdk.AdReport",
                    "设备信息上报失败。 code:${response.error.code}, message ${response.error.message}"
                )

            else -> {}
        }
    }
}
