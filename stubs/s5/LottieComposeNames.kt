// Stand-in names: the shrunk build's lottie-compose internals of rememberLottieComposition: o_2 the composition result,
// q_2 the task listener that resumes the waiting load (kind 0 the composition, 1 a failure), u the effect that loads it,
// s_2 / r_2 the image and font loading steps; plain stand-ins (the app's screens use uk.a.O, the real function).
package s5

import android.content.Context
import com.airbnb.lottie.LottieListener
import kotlin.coroutines.Continuation

class o_2

class q_2(private val continuation: Continuation<Any?>, private val kind: Int) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        continuation.resumeWith(if (kind == 0) Result.success(result) else Result.failure(result as Throwable))
    }
}

class u(
    @JvmField val retrySignal: Any?,
    @JvmField val context: Context,
    @JvmField val spec: p_2,
    @JvmField val imageAssetsFolder: String?,
    @JvmField val fontAssetsFolder: String?,
    @JvmField val fontFileExtension: String?,
    @JvmField val cacheKey: String?,
    @JvmField val result: Any?,
    @JvmField val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class s_2(
    @JvmField val composition: Any?,
    @JvmField val context: Context,
    @JvmField val imageAssetsFolder: String?,
    @JvmField val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class r_2(
    @JvmField val composition: Any?,
    @JvmField val context: Context,
    @JvmField val fontAssetsFolder: String?,
    @JvmField val fontFileExtension: String?,
    @JvmField val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
