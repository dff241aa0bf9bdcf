/*
 * Turns a suspending call that yields a Retrofit Response into an ApiResult, either directly or
 * under a timeout. Kind 0 unwraps the response: a non-null success body becomes SuccessResult, and
 * each failure becomes ErrorResult with a message tag and a code. Any other kind reruns the same
 * call as kind 0 inside a fifteen-second timeout. That wrapper turns timeouts and thrown
 * exceptions into ErrorResult as well.
 */
package app.network

import app.util.ComposeUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import retrofit2.Response

class ResultCallCoroutine(private val kind: Int, private val call: suspend () -> Any?) : suspend (CoroutineScope) -> ApiResult {
    // Kind 0 maps the response of the call to a result; any other kind runs kind 0 under a 15 second timeout
    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        when (this.kind) {
            0 -> {
                // The call must return a Response. Any other value makes this cast throw, and only
                // the timeout kind catches that.
                val response = call() as Response<*>
                val isSuccessful = response.isSuccessful
                val code = response.code()
                val errorBody = response.errorBody()
                if (isSuccessful) {
                    val body = response.body()
                    // A successful response with a null body is still an error, and it keeps the
                    // HTTP code.
                    return if (body != null) SuccessResult(body) else ErrorResult(Throwable(errorBody.toString()), code)
                } else if (code == 400) {
                    return ErrorResult(Throwable("bad_request"), 400)
                } else if (code == 500) {
                    return ErrorResult(Throwable("not_found_host"), 500)
                } else if (errorBody != null) {
                    // Codes 400 and 500 are handled above, so only other codes reach this point.
                    // The error text must be a JSON object with an errorCode string, or JSONObject
                    // and getString throw.
                    val text = ComposeUtils.readText(errorBody.charStream())
                    return if (JSONObject(text).getString("errorCode") == "client.plant.not-found") {
                        ErrorResult(Throwable("not_detected"), 4444)
                    } else {
                        ErrorResult(Throwable(errorBody.toString()), code)
                    }
                } else {
                    return ErrorResult(Throwable(errorBody.toString()), code)
                }
            }
            else -> {
                try {
                    // withTimeoutOrNull gives null once 15000 ms pass, and that null maps to code
                    // 408.
                    val result = withTimeoutOrNull(15000L) { ResultCallCoroutine(0, call).invoke(this) }
                    return result ?: ErrorResult(Throwable("time_out"), 408)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    return ErrorResult(Throwable(exception.message), 999)
                }
            }
        }
    }
}
