// Stand-in names: the shrunk build's material3 ColorScheme fields (in constructor order), as compiled Color
// values, handed on to the real ColorScheme.
package N0

import androidx.compose.material3.ColorScheme

val ColorScheme.p: Long get() = surface.value.toLong()

typealias t_2 = ColorScheme

val ColorScheme.n_3: Long get() = background.value.toLong()

val ColorScheme.w: Long get() = error.value.toLong()
