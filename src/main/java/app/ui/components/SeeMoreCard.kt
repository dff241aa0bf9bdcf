/*
 * Composable body of a single card row showing an icon, a column with a title and a description,
 * and a see-more arrow that appears only when collapsed is false. The row and its nested column
 * are emitted in the same way: gather the measure policy, key hash, locals and modifier, start or
 * reuse the node, and apply those values through d_2.X. The children are emitted next, and p(true)
 * closes the node.
 */
package app.ui.components

import A0.c0_2
import A0.f0_2
import A0.j_2
import A0.y_2

import B1.i_2

import N0.K_2

import Q0.d_2
import Q0.m_2
import Q0.q_2
import Q0.*

import Tb.e_2

import Ub.g_2

import Xh.l_2

import app.R
import g7.n_2
import g7.r_2
import g7.b
import g7.d
import g7.e
import i9.a
import i9.b
import i9.c

import kotlin.Unit

class SeeMoreCard(
    val item: i9.a,
    val collapsed: Boolean
) : l_2<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as m_2
        val changed = (changedArg as Number).toInt()
        val composerImpl = composer as q_2
        // Skips re-emitting when the flag bits match 16 and the composer reports that it can skip.
        if ((changed and 0x11) == 16 && composerImpl.x()) {
            composerImpl.L()
        } else {
            // Row: icon, title and description column, optional see-more arrow
            val verticalAlignment = c1.b.k
            val modifier = c1.l_2.a
            val verticalPadding = n_2.a(16)
            val rowModifier = androidx.compose.foundation.layout.a.g(modifier, n_2.a(24), verticalPadding)
            val rowMeasurePolicy = c0_2.a(j_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = c1.a.d(composer, rowModifier)
            val constructor = i_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            val setMeasurePolicy = i_2.e
            d_2.X(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = i_2.d
            d_2.X(composer, rowLocals, setLocals)
            val setKeyHash = i_2.f
            if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                n.f_2.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = i_2.c
            d_2.X(composer, rowMaterialized, setModifier)
            val rowScope = f0_2.a
            // The icon comes from drawable id item.a and has an empty content description. A
            // spacer sized with n_2.a(16) follows it and separates it from the text.
            re.b.b(e_2.u(item.a, composer), "", androidx.compose.foundation.layout.c_2.h(modifier, n_2.a(24)),
                null, null, 0.0f, null, composer, 48, 120)
            A0.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, n_2.a(16)))
            val columnMeasurePolicy = y_2.a(j_2.c, c1.b.m, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = c1.a.d(composer, modifier)
            composerImpl.U()
            // The column reuses the row's node constructor and setters; only its measure policy,
            // key hash, locals and modifier differ.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            d_2.X(composer, columnMeasurePolicy, setMeasurePolicy)
            d_2.X(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                n.f_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            d_2.X(composer, columnMaterialized, setModifier)
            // The title is resolved from resource id item.b, while item.c is shown as given. Both
            // texts use the same color, b, from the theme colors.
            val title = g_2.L(item.b, composer)
            val typography = r_2.b_3
            val titleStyle = (composerImpl.k(typography) as g7.q_2).d.b
            val colors = g7.l_2.b_3
            N0.W0_2.b(title, null, (composerImpl.k(colors) as g7.m_2).b, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            A0.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, n_2.a(8)))
            val descriptionStyle = (composerImpl.k(typography) as g7.q_2).e.d
            val descriptionColor = (composerImpl.k(colors) as g7.m_2).b
            N0.W0_2.b(item.c, null, descriptionColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530)
            // Ends the column, so the spacer that follows belongs to the row. That spacer has
            // weight 1.0f, takes the leftover width and pushes the arrow to the row's end.
            composerImpl.p(true)
            A0.c_2.b(composer, f0_2.a(rowScope, modifier, 1.0f))
            // The conditional arrow is wrapped in a group that opens here and is closed by
            // p(false) below.
            composerImpl.Q(-354010563)
            if (!collapsed) {
                K_2.a(e_2.u(R.drawable.ic_see_more, composer), "ic_see_more", null, (composerImpl.k(colors) as g7.m_2).b,
                    composer, 48, 4)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }
}
