/*
 * Measure step that measures the child with constraints adjusted by twice ArcDrawing.ArcPadding.
 * It then reports a height reduced by that same amount and hands placement, with the padding, to
 * PlacementBlock.
 */
package app.progress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.layout.CareTypeResolver
import app.layout.PlacementBlock

class PaddingMeasureBlock : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val padding = with(scope) { ArcDrawing.ArcPadding.roundToPx() }
        val delta = padding * 2
        val placeable = measurable.measure(CareTypeResolver.boundedConstraints(0, delta, constraints))
        val width = placeable.width
        // The reported height drops both paddings. For example, a 100 px tall child with 8 px
        // padding reports 100 - 16 = 84 px.
        val height = placeable.height - delta
        return scope.layout(width, height, placementBlock = PlacementBlock(placeable, padding, 1))
    }

    companion object {
        /**
         * The block holds no state, so one shared instance serves every layout.
         */
        @JvmField
        val INSTANCE = PaddingMeasureBlock()
    }
}
