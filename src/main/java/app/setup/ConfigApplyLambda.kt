/*
 * Casts its argument to I1.i_2, hands it with target to l_2.b.a and returns Unit; both kind
 * branches run identical steps, so kind changes nothing.
 */
package app.setup

import c2.l_2
import kotlin.jvm.internal.Lambda

class ConfigApplyLambda(val target: c2.j_2, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        scope as I1.i_2
        when (kind) {
            0 -> {
                val property = l_2.a[0]
                l_2.b.a(scope, target)
                return Unit
            }
            else -> {
                val property = l_2.a[0]
                l_2.b.a(scope, target)
                return Unit
            }
        }
    }
}
