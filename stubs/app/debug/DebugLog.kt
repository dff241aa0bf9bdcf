// Stand-in name: lottie's Logger under the recovered build's name (trace: a debug line whose text the shrunk build
// dropped; warn: Logger.warning); hands on to lottie's Logger.
package app.debug

import com.airbnb.lottie.utils.Logger

object DebugLog {
    @JvmStatic
    fun trace() {
    }

    @JvmStatic
    fun warn(message: String) = Logger.warning(message)
}
