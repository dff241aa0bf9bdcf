/*
 * Makes a modifier clickable: one MutableInteractionSource is remembered inside a replace group
 * and passed to clickable with a null indication, so taps show no ripple.
 */
package J8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A composed modifier (kind 2): clickable without a ripple, its interaction source remembered; a tap runs [onClick]. */
class u(private val kind: Int, private val onClick: Function0<*>) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1436829107)
        var source = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the source is made once on first
        // composition and reused afterwards.
        if (source === Composer.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        composer.endReplaceGroup()
        return modifier.clickable(source as MutableInteractionSource, null) { onClick() }
    }
}
