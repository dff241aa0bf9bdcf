package app.bundle

import android.os.Handler
import android.os.Looper

/**
 * API 28+ half of BundleCompat.createHandler: an asynchronous Handler without reflection.
 */
object HandlerApi28 {
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
