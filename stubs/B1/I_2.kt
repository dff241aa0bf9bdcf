// Stand-in name: the shrunk build's ContentDrawScope (compose ui node) as a drawWithContent block sees it: a() drawContent,
// a_3 its draw scope (c() the size in its compiled form).
package B1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias I_2 = ContentDrawScope

fun ContentDrawScope.a() = drawContent()

val ContentDrawScope.a_3: DrawScope get() = this

/** The size as a Long (Size's packed form). */
fun DrawScope.c(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
