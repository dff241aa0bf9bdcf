// Stand-in name: the shrunk build's PaddingValues (compose foundation layout); c() its top, a() its bottom padding (a Dp is its Float value).
package A0

import androidx.compose.foundation.layout.PaddingValues

typealias X_2 = PaddingValues

fun PaddingValues.c(): Float = calculateTopPadding().value
fun PaddingValues.a(): Float = calculateBottomPadding().value
