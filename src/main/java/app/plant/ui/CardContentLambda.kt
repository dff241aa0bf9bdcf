/*
 * Runs a content block for a card's column scope, but skips it when the card's inputs are
 * unchanged and the composer may skip.
 */
package app.plant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal class CardContentLambda(
    private val kind: Int,
    private val content: (Any?, Any?, Int) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        var flags = changed
        if (flags and 6 == 0) {
            // With changed 16 and an unchanged card, flags becomes 18, so the check below skips; a
            // changed card gives 20 and content runs.
            flags = flags or if (composer.changed(card)) 4 else 2
        }
        // Nothing to recompose when the inputs are unchanged and the composer may skip.
        if (flags and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(card, composer, flags and 14)
        }
    }
}
