package app.net

import kotlinx.coroutines.CancellationException

/**
 * The outcome of a request to the ad server.
 */
sealed class RequestResult<out T>

class RequestSuccess<out T>(val data: T) : RequestResult<T>()

class RequestFailure(val error: RequestError) : RequestResult<Nothing>()

class RequestError(val code: Int, val message: String?)

/**
 * Runs [request] and hands its answer to [block]; whatever either throws becomes a
 * [RequestFailure] (code -1), except cancellation, which goes on.
 */
suspend fun <T, R> safeRequest(request: suspend () -> T, block: suspend (T) -> R): RequestResult<R> =
    try {
        RequestSuccess(block(request()))
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine stops instead of reporting a failure.
        throw e
    } catch (e: Exception) {
        // Errors thrown by block are caught too, so a failure while reading the answer also
        // becomes code -1.
        RequestFailure(RequestError(-1, e.message))
    }
