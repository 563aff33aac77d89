/*
 * Refreshes the blacklist through safeRequest with the shared ReportRepository and logs success or
 * failure under the init tag; other result types are dropped without a log.
 */
package app.ad.startup

import app.util.Logger
import app.ad.repository.ReportRepository
import app.ad.repository.UpdateBlacklistBlock
import app.ad.repository.UpdateBlacklistRequest
import app.net.RequestFailure
import app.net.RequestSuccess
import app.net.safeRequest
import com.ralterix.android.ad.repository.localcache.AdConfigCache

internal class UpdateBlacklistTask {

    suspend fun run() {
        val repository = AppStore.repository() as ReportRepository
        val response = safeRequest(UpdateBlacklistRequest(repository), UpdateBlacklistBlock())
        // isBlack is read when the log line is built, after the request has returned, so the
        // message shows the cache as it stands at that moment.
        when (response) {
            is RequestSuccess -> Logger.info(
                "CJAdSdk.Init",
                "更新黑名单成功， isBlack ${AdConfigCache.isBlack}"
            )

            is RequestFailure ->
                Logger.error(
                    "CJAdSdk.Init",
                    "更新黑名单失败。 code:${response.error.code}, message ${response.error.message}"
                )

            else -> {}
        }
    }
}
