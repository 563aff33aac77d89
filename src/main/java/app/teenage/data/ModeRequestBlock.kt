package app.teenage.data

import com.ralterix.android.repository.network.api.ApiResponse

/**
 * Asks the server for its time (Api.getServiceAlignTime), which the teenage mode's day rules use.
 */
class ModeRequestBlock(private val config: ModeConfig) : suspend () -> ApiResponse<String> {
    /**
     * An empty map is sent, so the request carries no extra parameters.
     */
    override suspend fun invoke(): ApiResponse<String> = config.api.getServiceAlignTime(HashMap())
}
