// Stand-in names: the shrunk build's Modifier member names, handed on to Compose UI (K0 is Modifier.then).
package c1

import androidx.compose.ui.Modifier

fun Modifier.K0(other: Modifier): Modifier = then(other)

/** The shrunk build's name of androidx.compose.ui.Modifier. */
typealias o_2 = Modifier
