// Stand-in names: the shrunk build's constraintlayout-compose classes: a ConstrainScope (b parent, c start, d top, e end,
// f bottom; g the delegate of its dimensions and a_h its delegated properties width, height), b ConstrainedLayoutReference
// (b start, c top, d end, e bottom), e_2 ConstraintSetScope (a: constrain), f_2.h VerticalAnchorable.linkTo in its
// default-args form, g_2 a DimensionDescription by its symbol (internal to the library: its public Dimension).
package c2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable
import kotlin.reflect.KProperty

typealias a = ConstrainScope
typealias b = ConstrainedLayoutReference
typealias e_2 = ConstraintSetScope

val ConstrainScope.b: ConstrainedLayoutReference get() = parent
val ConstrainScope.c: VerticalAnchorable get() = start
val ConstrainScope.d get() = top
val ConstrainScope.e: VerticalAnchorable get() = end
val ConstrainScope.f get() = bottom

val ConstrainedLayoutReference.b: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.VerticalAnchor get() = end
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

fun ConstraintSetScope.a(ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Unit) = constrain(ref, block)

/** ConstrainScope's delegated properties (its `$$delegatedProperties`): width, height. */
val a_h: Array<KProperty<*>> = arrayOf(ConstrainScope::width, ConstrainScope::height)

/** The delegate of a ConstrainScope's dimensions: b(scope, property, value) sets the one [property] names. */
object DimensionDelegate {
    fun b(scope: ConstrainScope, property: KProperty<*>, value: Dimension) {
        if (property.name == "height") scope.height = value else scope.width = value
    }
}

val ConstrainScope.g: DimensionDelegate get() = DimensionDelegate

object f_2 {
    /** linkTo(target, margin) (defaults bit 1: margin default, bit 2: goneMargin default). */
    @JvmStatic
    fun h(anchor: VerticalAnchorable, target: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
        anchor.linkTo(target, if (defaults and 2 != 0) 0.dp else margin.dp)
}

fun g_2(symbol: String): Dimension = when (symbol) {
    "spread" -> Dimension.fillToConstraints
    "wrap" -> Dimension.wrapContent
    "parent" -> Dimension.matchParent
    "preferWrap" -> Dimension.preferredWrapContent
    else -> Dimension.ratio(symbol)
}
