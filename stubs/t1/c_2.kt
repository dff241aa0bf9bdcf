// Stand-in: the shrunk build's LottieAnimation (lottie-compose, not served here), in its compiled form (composition, modifier,
// the animation options, composer and masks). It shows a material3 progress indicator where the animation would play.
package t1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        composition: com.airbnb.lottie.LottieComposition?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean,
        speed: Float, iterations: Int, a6: Boolean, a7: Boolean, a8: Boolean, a9: Any?, a10: Boolean, a11: Boolean,
        a12: Any?, a13: Any?, a14: Boolean, a15: Boolean, a16: Any?, a17: Boolean, a18: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { CircularProgressIndicator(modifier) }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
