// Stand-in for the ad server's API (device report, blacklist, the random local ads): the ad server
// can't be had here, so every request fails as an unreachable server does.
package app.ad.repository

import app.net.RequestError
import app.net.RequestFailure
import app.net.RequestResult
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.VideoBean
import java.io.IOException

class ReportRepository {
    suspend fun reportDeviceInfo(): Unit = throw noServer()

    /**
     * Whether this device is on the ad server's blacklist.
     */
    suspend fun queryBlacklist(): Boolean = throw noServer()

    suspend fun loadRandomFeed(): FeedBean = throw noServer()

    suspend fun loadRandomInsert(): InsertBean = throw noServer()

    suspend fun fetchRandomVideo(): RequestResult<VideoBean> = RequestFailure(RequestError(-1, noServer().message))

    private fun noServer() = IOException("the ad server is not reachable")
}
