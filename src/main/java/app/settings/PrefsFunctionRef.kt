/*
 * A bound function reference whose invoke dispatches on kind to a SharedPreferences or editor
 * call, or to a few other two-argument operations. The receiver given at construction is cast
 * differently for each kind, so it must match the kind. Kinds 0 and 2 need a SharedPreferences,
 * and kinds 1, 3, 4 and 6 need an Editor. A mismatch throws ClassCastException.
 */
package app.settings

import C1.A_2
import android.content.SharedPreferences
import cj.y_2
import dj.j_2
import dj.l_2
import kotlin.jvm.internal.n_2

class PrefsFunctionRef
    (
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : n_2(arity, flags, owner, boundReceiver, name, signature), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as SharedPreferences).getBoolean((p0 as String), (p1 as Boolean))
            }

            1 -> {
                (receiver as SharedPreferences.Editor).putBoolean((p0 as String), (p1 as Boolean))
            }

            2 -> {
                (receiver as SharedPreferences).getInt((p0 as String), (p1 as Number).toInt())
            }

            3 -> {
                (receiver as SharedPreferences.Editor).putInt((p0 as String), (p1 as Number).toInt())
            }

            4 -> {
                (receiver as SharedPreferences.Editor).putString((p0 as String), (p1 as String?))
            }

            5 -> {
                A_2.e(receiver as A_2, (p0 as h1.b), (p1 as i1.d_2))
            }

            6 -> {
                (receiver as SharedPreferences.Editor).putString((p0 as String), (p1 as String?))
            }

            // Kind 7 is true only when typeChecker.b holds from first to second and not from
            // second to first; if both directions hold, the result is false.
            7 -> {
                val first = p0 as y_2
                val second = p1 as y_2
                val typeChecker: l_2 = j_2.b
                typeChecker.b(first, second) && !typeChecker.b(second, first)
            }

            else -> {
                (receiver as l_2).a((p0 as y_2), (p1 as y_2))
            }
        }
    }
}
