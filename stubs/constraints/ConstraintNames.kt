// Stand-in names: the shrunk build's names for constraintlayout-core's ConstraintReference (WidgetReference),
// Dimension (DimensionSpec) and State.Chain (ChainStyle), as its ConstraintSetParser code (merged into
// app.executors.ViewUtils) reads and writes them; each member hands on to the real reference or dimension.
package constraints

import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.state.ShrunkStateAccess
import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.state.helpers.GuidelineReference as RealGuidelineReference

typealias ChainStyle = State.Chain

/** A widget's constraint reference; connections take the shrunk build's constraint codes (ordinal + 1). */
open class WidgetReference(@JvmField val reference: ConstraintReference) {
    val key: Any? get() = reference.key

    /**
     * The circular angle and distance are held here and reach the reference only when
     * lastConnection is set to 20, so set them first; the library's reference stores them as soon
     * as they are set.
     */
    private var pendingCircularAngle = 0f
    private var pendingCircularDistance = 0f

    /** mLast; the circular code (20) applies the circular target, angle and distance set before it. */
    var lastConnection: Int
        get() = ShrunkStateAccess.lastCode(reference)
        set(code) {
            if (code == CIRCULAR) reference.circularConstraint(circularTarget, pendingCircularAngle, pendingCircularDistance)
            else ShrunkStateAccess.setLastCode(reference, code)
        }

    var leftToLeftTarget: Any? by Target(1)
    var leftToRightTarget: Any? by Target(2)
    var rightToLeftTarget: Any? by Target(3)
    var rightToRightTarget: Any? by Target(4)
    var topToBottomTarget: Any? by Target(10)
    var topToBaselineTarget: Any? by Target(11)
    var bottomToTopTarget: Any? by Target(12)
    var bottomToBaselineTarget: Any? by Target(14)
    var baselineToBaselineTarget: Any? by Target(15)
    var baselineToTopTarget: Any? by Target(16)
    var baselineToBottomTarget: Any? by Target(17)
    var circularTarget: Any? by Target(CIRCULAR)
    var circularAngle: Float
        get() = pendingCircularAngle
        set(value) { pendingCircularAngle = value }
    var circularDistance: Float
        get() = pendingCircularDistance
        set(value) { pendingCircularDistance = value }

    /** ConstraintReference.get(reference): a reference stands for itself. */
    fun resolve(target: Any?): Any? = unwrap(target)

    fun topToTop(target: Any?): WidgetReference = apply { reference.topToTop(unwrap(target)) }
    fun bottomToBottom(target: Any?): WidgetReference = apply { reference.bottomToBottom(unwrap(target)) }
    fun startToStart(target: Any?): WidgetReference = apply { reference.startToStart(unwrap(target)) }
    fun endToEnd(target: Any?): WidgetReference = apply { reference.endToEnd(unwrap(target)) }
    fun margin(value: Float): WidgetReference = apply { reference.margin(value as Any) }
    fun marginGone(value: Float): WidgetReference = apply { reference.marginGone(value as Any) }

    var width: DimensionSpec?
        get() = reference.width?.let { DimensionSpec.of(it) }
        set(value) { reference.setWidth(value?.dimension) }
    var height: DimensionSpec?
        get() = reference.height?.let { DimensionSpec.of(it) }
        set(value) { reference.setHeight(value?.dimension) }

    /** The helper facade; a guideline comes under its shrunk name. */
    val facade: Any?
        get() = reference.facade.let { if (it is RealGuidelineReference) helpers.GuidelineReference(it) else it }

    /** The custom float and colour maps: an entry put here is added to the reference. */
    var customFloats: MutableMap<String, Float>
        get() = object : HashMap<String, Float>() {
            // Each read gives a new empty map whose put only adds the entry to the reference and
            // returns null. Reading the map back finds nothing, unlike the library's own custom
            // map, and the setter below ignores its argument.
            override fun put(key: String, value: Float): Float? { reference.addCustomFloat(key, value); return null }
        }
        set(@Suppress("UNUSED_PARAMETER") value) {}
    val customColors: MutableMap<String, Int>
        get() = object : HashMap<String, Int>() {
            // Colours work the same way: entries go to the reference and never into this map.
            override fun put(key: String, value: Int): Int? { reference.addCustomColor(key, value); return null }
        }

    var rotationX: Float get() = reference.rotationX; set(v) { reference.rotationX(v) }
    var rotationY: Float get() = reference.rotationY; set(v) { reference.rotationY(v) }
    var rotationZ: Float get() = reference.rotationZ; set(v) { reference.rotationZ(v) }
    var translationX: Float get() = reference.translationX; set(v) { reference.translationX(v) }
    var translationY: Float get() = reference.translationY; set(v) { reference.translationY(v) }
    var translationZ: Float get() = reference.translationZ; set(v) { reference.translationZ(v) }
    var pivotX: Float get() = reference.pivotX; set(v) { reference.pivotX(v) }
    var pivotY: Float get() = reference.pivotY; set(v) { reference.pivotY(v) }
    var scaleX: Float get() = reference.scaleX; set(v) { reference.scaleX(v) }
    var scaleY: Float get() = reference.scaleY; set(v) { reference.scaleY(v) }
    var alpha: Float get() = reference.alpha; set(v) { reference.alpha(v) }
    var visibility: Int get() = ShrunkStateAccess.visibility(reference); set(v) { reference.visibility(v) }
    var horizontalBias: Float get() = ShrunkStateAccess.horizontalBias(reference); set(v) { reference.horizontalBias(v) }
    var verticalBias: Float get() = ShrunkStateAccess.verticalBias(reference); set(v) { reference.verticalBias(v) }
    var horizontalWeight: Float get() = reference.horizontalChainWeight; set(v) { reference.horizontalChainWeight = v }
    var verticalWeight: Float get() = reference.verticalChainWeight; set(v) { reference.verticalChainWeight = v }

    private class Target(private val code: Int) {
        operator fun getValue(owner: WidgetReference, property: Any?): Any? = ShrunkStateAccess.target(owner.reference, code)
        operator fun setValue(owner: WidgetReference, property: Any?, value: Any?) =
            ShrunkStateAccess.setTarget(owner.reference, code, unwrap(value))
    }

    private companion object {
        const val CIRCULAR = 20
        fun unwrap(target: Any?): Any? = if (target is WidgetReference) target.reference else target
    }
}

/** A width or height spec, handed on to the real Dimension. */
class DimensionSpec private constructor(@JvmField val dimension: Dimension, @Suppress("UNUSED_PARAMETER") marker: Unit) {
    /** new Dimension(type). */
    constructor(type: Any) : this(ShrunkStateAccess.newDimension(type), Unit)

    var minValue: Int
        get() = ShrunkStateAccess.min(dimension)
        set(value) = ShrunkStateAccess.setMin(dimension, value)
    var maxValue: Int
        get() = ShrunkStateAccess.max(dimension)
        set(value) = ShrunkStateAccess.setMax(dimension, value)
    var isVariable: Boolean
        get() = ShrunkStateAccess.suggested(dimension)
        set(value) = ShrunkStateAccess.setSuggested(dimension, value)
    var initialValue: Any?
        get() = ShrunkStateAccess.initialValue(dimension)
        set(value) = ShrunkStateAccess.setInitialValue(dimension, value)
    var percentValue: Float
        get() = ShrunkStateAccess.percent(dimension)
        set(value) = ShrunkStateAccess.setPercent(dimension, value)
    var ratioString: String?
        get() = ShrunkStateAccess.ratio(dimension)
        set(value) = ShrunkStateAccess.setRatio(dimension, value)

    companion object {
        @JvmField val WRAP_DIMENSION: Any = Dimension.WRAP_DIMENSION
        @JvmField val SPREAD_DIMENSION: Any = Dimension.SPREAD_DIMENSION
        @JvmField val PARENT_DIMENSION: Any = Dimension.PARENT_DIMENSION
        @JvmField val PERCENT_DIMENSION: Any = Dimension.PERCENT_DIMENSION
        @JvmField val RATIO_DIMENSION: Any = Dimension.RATIO_DIMENSION

        @JvmStatic fun of(dimension: Dimension) = DimensionSpec(dimension, Unit)
        @JvmStatic fun fixed(value: Int) = of(Dimension.createFixed(value))
        @JvmStatic fun suggested(value: Any) = of(Dimension.createSuggested(value))
    }
}
