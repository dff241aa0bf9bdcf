/*
 * Reports a MaxError to an AdCallback: type 0 calls onLoadFailed, and any other type calls
 * onLoaded, both with r_2(error).
 */
package app.ads4

import app.ads2.AdCallback
import com.applovin.mediation.MaxError
import com.google.firebase.messaging.r_2

class ErrorResultAction(
    private val error: MaxError,
    private val type: Int
) : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        when (type) {
            0 -> callback.onLoadFailed(r_2(error))
            else -> callback.onLoaded(r_2(error))
        }
    }
}
