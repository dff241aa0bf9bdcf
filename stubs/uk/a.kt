// Stand-in: the shrunk build's rememberLottieComposition (lottie-compose, not served here): the composition's state, which
// stays empty (no composition is loaded).
package uk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object a {
    @JvmStatic fun O(spec: s5.p_2, composer: Composer): State<com.airbnb.lottie.LottieComposition?> = mutableStateOf(null)
}
