package app.network

import app.network.coroutine.ApiError
import app.network.coroutine.ApiResult
import app.network.coroutine.apiRequest
import com.ralterix.android.repository.network.api.ApiResponse

/**
 * Runs requests through [apiRequest] (a Koin single). A success comes back as it is; a failure is
 * handed to errorHandler, whose result is returned.
 */
class Requester {
    /**
     * apiRequest is typed to T?, so a success can be returned directly, and the error handler may
     * turn a failure into any result.
     */
    suspend fun <T> request(
        block: suspend () -> ApiResponse<T>,
        errorHandler: (ApiError) -> ApiResult<T?>
    ): ApiResult<T?> =
        when (val result = apiRequest<T, T?>(block)) {
            is ApiResult.Success -> result
            is ApiResult.Failure -> errorHandler(result.error)
        }
}
