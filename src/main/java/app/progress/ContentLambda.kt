/*
 * Restartable composable body that calls ArcDrawing.ArcSweep again with the arguments it captured.
 */
package app.progress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentLambda(private val modifier: Modifier, private val color: Long, private val width: Float, private val backgroundColor: Long, private val selectedIndex: Int, private val changedBits: Int, private val defaultBits: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument from the composer is ignored. The captured flags, with bit 0 set,
        // are normalized and passed on instead.
        val updatedFlags = updateChangedFlags(changedBits or 1)
        ArcDrawing.ArcSweep(this.modifier, this.color, this.width, this.backgroundColor, this.selectedIndex, composer, updatedFlags, this.defaultBits)
    }
}
