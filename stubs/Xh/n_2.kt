// Stand-in name: the shrunk build's five-argument function type, here a three-argument composable (its compiled form
// takes the Composer and the changed flags too).
package Xh

import androidx.compose.runtime.Composable

typealias n_2 = @Composable (Any?, Any?, Any?) -> Unit
