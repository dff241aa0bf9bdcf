/*
 * Does one of two jobs, chosen by kind. Kind 0 casts the input to I_2, builds a value from
 * gradientColors with e_2.d and passes it to d_2.d0, returning Unit. Any other kind reads the
 * input as an index and returns that entry's key.
 */
package app.setup

import B1.I_2
import B1.a
import B1.a_3
import B1.c
import app.legacy.bridge.e_2
import i1.f_2
import items.ListEntry
import l1.d_2

class GradientLambda(
    private val gradientColors: List<Any>,
    val kind: Int,
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any = when (kind) {
        0 -> {
            val drawScope = input as I_2
            drawScope.a()
            val canvasScope = drawScope.a_3
            // The second argument is 0.4 times the third: if f_2.b gives 1000, they are 400 and
            // 1000.
            val gradient = e_2.d(gradientColors, f_2.b(canvasScope.c()) * 0.4f, f_2.b(canvasScope.c()), 8)
            d_2.d0(
                drawScope,
                gradient,
                0L,
                0L,
                0.0f,
                null,
                126
            )
            Unit
        }
        else -> (gradientColors[input as Int] as ListEntry).key
    }
}
