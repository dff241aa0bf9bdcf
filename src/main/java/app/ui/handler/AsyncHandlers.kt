/*
 * Creates asynchronous Handlers for a Looper through reflection, choosing the API by platform
 * level, and builds one for the main looper as soon as the object is first used.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlers {
    const val NO_FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any reflective failure into a null holder, so object initialization does
     * not fail.
     */
    private val handlerHolder: HandlerHolder? = runCatching {
        HandlerHolder(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            val asyncHandler = createAsyncMethod.invoke(null, looper)
            return asyncHandler as Handler
        }

        // Below API 28, the hidden constructor is called with true as its third argument to
        // request async handling; only a missing constructor falls back to an ordinary synchronous
        // Handler.
        try {
            val asyncConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType!!
            )
            return asyncConstructor.newInstance(
                looper,
                null,
                true
            )
        } catch (exception: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}
