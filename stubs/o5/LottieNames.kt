// Stand-in names: the shrunk build's lottie pieces, handed on to lottie: C_2 a composition task (b adds a result
// listener, a a failure listener), m_2 LottieCompositionFactory (e = fromRawRes, k = the raw resource's cache key);
// d / f are a composition's images and fonts.
package o5

import android.content.Context
import android.content.res.Configuration
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

class C_2(@JvmField val task: LottieTask<LottieComposition>) {
    fun b(listener: LottieListener<Any?>): C_2 = apply { task.addListener { listener.onResult(it) } }

    fun a(listener: LottieListener<Any?>): C_2 = apply { task.addFailureListener { listener.onResult(it) } }
}

object m_2 {
    @JvmStatic
    fun e(context: Context, rawRes: Int, cacheKey: String?): C_2 =
        C_2(LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey))

    @JvmStatic
    fun k(rawRes: Int, context: Context): String {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return "rawRes" + (if (night) "_night_" else "_day_") + rawRes
    }
}

val LottieComposition?.d: Map<String, *> get() = this!!.images

val LottieComposition?.f: Map<String, *> get() = this!!.fonts
