package app.network.coroutine

/**
 * The outcome of [apiRequest]: the transformed data, or the error the request ended in.
 */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * Nothing as the type lets one Failure stand for an ApiResult of any type.
     */
    class Failure(val error: ApiError) : ApiResult<Nothing>()
}

/**
 * A failed request's code (the server's, or -100 when there was no usable answer) and message.
 */
data class ApiError(val code: Int, val msg: String?)
