package app.teenage.data

import app.network.coroutine.ApiError
import app.network.coroutine.ApiResult

/**
 * The teenage mode requests' error handler: the failure is passed on as it is.
 */
object ModeRequestDefault : (ApiError) -> ApiResult<Nothing> {
    /**
     * It never recovers: every error stays a failure for the caller.
     */
    override fun invoke(error: ApiError): ApiResult<Nothing> = ApiResult.Failure(error)
}
