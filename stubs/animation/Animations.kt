// Stand-in name: the shrunk build's holder of Compose animation's infinite transition (rememberInfiniteTransition,
// animateFloat from 0, infiniteRepeatable, tween with their default masks); the animated value is read through its
// state, as the shrunk build read TransitionAnimationState's value field. Handed on to androidx.compose.animation.core.
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object Animations {
    class Animated(@JvmField val state: State<Float>)

    private val FUNCTIONS = Class.forName("androidx.compose.animation.core.InfiniteTransitionKt")

    @JvmStatic
    fun infiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        Q0.Compiled.call(FUNCTIONS, "rememberInfiniteTransition", label, composer, changed, 0) as InfiniteTransition

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(
        transition: InfiniteTransition, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): Animated = Animated(
        Q0.Compiled.call(FUNCTIONS, "animateFloat", transition, 0f, targetValue, spec, label, composer, changed, defaults)
            as State<Float>
    )

    /** infiniteRepeatable(animation, repeatMode (ordinal + 1), initialStartOffset); bit 1 / 2 of [defaults]: default mode / offset. */
    @JvmStatic
    fun repeating(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, offsetMillis: Long, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation,
            if (defaults and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1],
            StartOffset(if (defaults and 4 != 0) 0 else offsetMillis.toInt()),
        )

    /** tween(durationMillis, delayMillis, easing); bit 1 / 2 of [defaults]: default delay / easing. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
        tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
