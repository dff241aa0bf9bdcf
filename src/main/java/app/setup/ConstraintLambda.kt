/*
 * Casts its argument to c2.a and pairs fields of that scope with fields of ref through A0_2.q and
 * c2.f_2.h, each call taking a float margin and an int; kind picks which pairs and which margins
 * apply.
 */
package app.setup

import androidx.recyclerview.widget.A0_2
import c2.b
import c2.c
import c2.d
import c2.e
import c2.f
import c2.g
import dimens.dp

class ConstraintLambda(val ref: c2.b, val kind: Int) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        scope as c2.a
        when (kind) {
            0 -> {
                A0_2.q(scope.f, ref.e, 0.0f, 6)
                c2.f_2.h(scope.c, ref.b, 0.0f, 6)
                c2.f_2.h(scope.e, ref.d, 0.0f, 6)
                return Unit
            }
            1 -> {
                A0_2.q(scope.d, ref.e, 5.dp, 4)
                c2.f_2.h(scope.c, ref.b, 0.0f, 6)
                c2.f_2.h(scope.e, ref.d, 0.0f, 6)
                // Kind 1 is the only branch that also passes c2.g_2("spread") and the first
                // element of c2.a_h to scope.g.b, after its three pairing calls.
                val dimension = c2.g_2("spread")
                val property = c2.a_h[0]
                scope.g.b(scope, property, dimension)
                return Unit
            }
            else -> {
                A0_2.q(scope.d, ref.c, 0.0f, 6)
                A0_2.q(scope.f, ref.e, 0.0f, 6)
                c2.f_2.h(scope.e, ref.d, 18.dp, 4)
                return Unit
            }
        }
    }
}
