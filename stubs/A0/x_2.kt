// Stand-in name: the shrunk build's BoxWithConstraintsScope (compose foundation layout): b its constraints, a_3 its density.
@file:JvmName("BoxWithConstraintsNames")
package A0

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

typealias x_2 = BoxWithConstraintsScope

val BoxWithConstraintsScope.b: Constraints get() = constraints

/** The density the scope measures with (the library keeps it in its private field). */
val BoxWithConstraintsScope.a_3: Density
    get() = javaClass.getDeclaredField("density").let { it.isAccessible = true; it.get(this) as Density }
