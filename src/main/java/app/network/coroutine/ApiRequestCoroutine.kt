/*
 * Runs a suspend API call and turns every outcome into an ApiResult. A response marked
 * unsuccessful becomes a Failure with its own code and message. Otherwise onSuccess runs and the
 * data is transformed into a Success, and anything thrown along the way is turned into a Failure
 * by mapError.
 */
package app.network.coroutine

import com.ralterix.android.repository.network.api.ApiResponse
import kotlinx.coroutines.coroutineScope

/**
 * When transform is omitted, the identity function is cast unchecked, so R must then match T?.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> apiRequest(
    block: suspend () -> ApiResponse<T>,
    onSuccess: suspend (ApiResponse<T>) -> Unit = {},
    transform: (T?) -> R = IdentityTransform as (T?) -> R
): ApiResult<R> = coroutineScope {
    try {
        val response = block()
        if (!response.isSuccessful()) {
            ApiResult.Failure(ApiError(response.getCode(), response.getMsg()))
        } else {
            onSuccess(response)
            ApiResult.Success(transform(response.getData()))
        }
    } catch (e: Throwable) {
        mapError(e)
    }
}

/**
 * Uses -100 whenever no server code is available; only non-403 HTTP errors whose body parses as an
 * ApiResponse keep that body's code and message.
 */
fun mapError(e: Throwable): ApiResult.Failure {
    when (e) {
        is retrofit2.HttpException -> {
            when (e.code()) {
                403 -> return ApiResult.Failure(ApiError(-100, e.message))
                else -> {
                    // 尝试解析响应体获取详细错误信息
                    val body = e.response()?.errorBody() ?: return  ApiResult.Failure(ApiError(-100, e.message))
                    try {
                        val errorResponse = GsonHolder.gson.fromJson(body.charStream(),ApiResponse::class.java) ?: return ApiResult.Failure(ApiError(-100, e.message))
                        return ApiResult.Failure(
                            ApiError(
                                code = errorResponse.getCode(),
                                msg = errorResponse.getMsg()
                            ))
                    } catch (ex: Exception) {
                        return ApiResult.Failure(ApiError(-100, ex.message))
                    }
                }
            }
        }
        else -> return ApiResult.Failure(ApiError(-100, e.message))
    }
}
