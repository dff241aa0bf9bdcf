// Stand-in names: the shrunk build's names for constraintlayout-core's chain and guideline references
// (androidx.constraintlayout.core.state.helpers), as ConstraintSetParser's code merged into app.executors.ViewUtils
// uses them; each member hands on to the real reference.
package helpers

import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.state.helpers.ShrunkGuidelineAccess
import constraints.ChainStyle
import constraints.WidgetReference
import androidx.constraintlayout.core.state.helpers.ChainReference as RealChainReference
import androidx.constraintlayout.core.state.helpers.GuidelineReference as RealGuidelineReference
import androidx.constraintlayout.core.state.helpers.HorizontalChainReference
import androidx.constraintlayout.core.state.helpers.VerticalChainReference

open class ChainReference(@JvmField val chain: RealChainReference) : WidgetReference(chain) {
    fun add(id: String) { chain.add(id) }

    var bias: Float
        get() = chain.bias
        set(value) { chain.bias(value) }

    var style: ChainStyle
        get() = chain.style
        set(value) { chain.style(value) }
}

class HorizontalChain(chain: HorizontalChainReference) : ChainReference(chain)

class VerticalChain(chain: VerticalChainReference) : ChainReference(chain)

/**
 * A guideline's position: begin, end (pixels, -1 unset) and percent, as the shrunk build wrote its fields; each write
 * goes through the guideline's start/end/percent, which set all three the way those writes come in order.
 */
class GuidelineReference(@JvmField val guideline: RealGuidelineReference) {
    val state: State get() = ShrunkGuidelineAccess.state(guideline)

    private var beginValue = -1
    private var endValue = -1
    private var percentValue = 0f

    var begin: Int
        get() = beginValue
        set(value) {
            beginValue = value; endValue = -1; percentValue = 0f
            if (value == -1) guideline.percent(0f) else guideline.start(value)
        }
    var end: Int
        get() = endValue
        set(value) {
            if (value == -1) return
            endValue = value; beginValue = -1; percentValue = 0f
            guideline.end(value)
        }
    var percent: Float
        get() = percentValue
        set(value) {
            if (value == 0f) return
            percentValue = value; beginValue = -1; endValue = -1
            guideline.percent(value)
        }
}
