/*
 * Composable body that emits one TabItem per tab inside a row and spreads leftover row width into
 * extra tab padding. It measures every label once and caches the summed width in the composition.
 * It recomputes the extra padding whenever the maximum width in pixels changes. It binds
 * onTabSelected to each tab as that tab's remembered click handler.
 */
package app.ui.components

import A0.c0_2
import A0.j_2
import A0.x_2

import B1.i_2

import C1.w0_2

import K1.H
import K1.f_2

import Q0.d_2
import Q0.m_2
import Q0.q_2
import Q0.*

import Ub.g_2

import Xh.l_2

import W1.X
import W1.f0
import K1.c
import A0.a_3
import A0.b
import app.plant.ui2.a
import g7.b
import g7.d

import android.content.Context

import C1.AndroidLocals as AndroidCompositionLocals_androidKt

import g7.r_2

import app.plant.ui2.n_2

import kotlin.Unit

import v0.B0_2

class ScrollableTabRow(
    val tabState: B0_2,
    val tabs: List<n_2>,
    val selectedTab: n_2,
    val onTabSelected: Function1<n_2, Unit>
) : l_2<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as x_2
        val composer = composerArg as m_2
        var changed = (changedArg as Number).toInt()
        val composerImpl = composer as q_2
        if ((changed and 6) == 0) {
            changed = changed or (if (composerImpl.f(scope)) 4 else 2)
        }
        // Skips the whole body when the flag bits match 18 and the composer reports that it can
        // skip.
        if ((changed and 0x13) == 18 && composerImpl.x()) {
            composerImpl.L()
        } else {
            val textMeasurer = t1.c_2.O(composer)
            val typography = r_2.b_3
            val labelStyle = (composerImpl.k(typography) as g7.q_2).d.b
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val horizontalPadding = g7.n_2.a(24)
            val horizontalPaddingPx = (composerImpl.k(w0_2.f) as W1.b).f0(horizontalPadding)
            composerImpl.Q(-945792266)
            var totalWidth = composerImpl.G()
            val empty = Q0.l_2.a
            // Computed only when nothing is cached yet. No key is checked, so later changes to the
            // tabs or their labels do not trigger a new measurement.
            if (totalWidth == empty) {
                // Measured label widths plus padding on both sides, summed over all tabs
                totalWidth = tabs.map { tab ->
                    val label = context.getString(tab.a)
                    // The label width is the upper 32 bits of the measured size. With 48 px of
                    // padding, labels of 100 and 140 px total 96 + 100 + 96 + 140 = 432.
                    2 * horizontalPaddingPx + (H.a(textMeasurer, f_2(6, label, null), labelStyle).c shr 32).toInt()
                }.sum()
                composerImpl.a0(totalWidth)
            }
            val textWidth = (totalWidth as Number).toFloat()
            composerImpl.p(false)
            val density = composerImpl.k(w0_2.f) as W1.b
            val constraints = scope.b
            // Without a bounded maximum width, the width falls back to infinity.
            val maxWidth = if (W1.a.d(constraints)) {
                scope.a_3.X(W1.a.h(constraints))
            } else {
                Float.POSITIVE_INFINITY
            }
            val maxWidthPx = density.f0(maxWidth)
            composerImpl.Q(-945780159)
            val widthChanged = composerImpl.c(maxWidthPx)
            var extraPadding = composerImpl.G()
            // Recomputed on first use or when maxWidthPx changes. For 1080 px of room and 432 px
            // of text, (1080 − 432) / 6 = 108; text at least as wide as the row gets 0.
            if (widthChanged || extraPadding == empty) {
                // Leftover row width, divided into six parts of extra padding
                extraPadding = if (textWidth < maxWidthPx) {
                    ((maxWidthPx - textWidth) / 6).toInt()
                } else 0
                composerImpl.a0(extraPadding)
            }
            val extraPaddingPx = (extraPadding as Number).toInt()
            composerImpl.p(false)
            val verticalAlignment = c1.b.k
            val rowModifier = androidx.compose.foundation.layout.c_2.d(t.a.B(c1.l_2.a, tabState), 1.0f)
            val rowMeasurePolicy = c0_2.a(j_2.a, verticalAlignment, composerImpl, 48)
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = c1.a.d(composerImpl, rowModifier)
            val constructor = i_2.b
            composerImpl.U()
            // While inserting, a new layout node is created from the constructor; otherwise the
            // existing node is reused. The key hash is written only when inserting or when it
            // differs from the stored one.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            d_2.X(composerImpl, rowMeasurePolicy, i_2.e)
            d_2.X(composerImpl, locals, i_2.d)
            val setKeyHash = i_2.f
            if (composerImpl.O || composerImpl.G() != keyHash) {
                n.f_2.p(keyHash, composerImpl, keyHash, setKeyHash)
            }
            d_2.X(composerImpl, materialized, i_2.c)
            composerImpl.Q(394897894)
            for (tab in tabs) {
                val label = g_2.L(tab.a, composerImpl)
                val selected = tab == selectedTab
                composerImpl.Q(1599955519)
                val callback = onTabSelected
                val invalid = composerImpl.f(callback) or composerImpl.f(tab)
                var onClick = composerImpl.G()
                // The click lambda is rebuilt only when the callback or the tab changes, so each
                // tab keeps a stable handler across recompositions.
                if (invalid || onClick == empty) {
                    onClick = Ch.b(23, callback, tab)
                    composerImpl.a0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onTabClick = onClick as () -> Unit
                composerImpl.p(false)
                // The extra pixels are converted back through density and added on top of the base
                // 24 padding.
                // The tab is My Garden's tab item (its compiled form; modifier left to its default).
                Q0.Compiled.call(Class.forName("com.elrino.my_garden.ui.MyPlantScreenKt"), "TabItem-hGBTI10", label, selected, onTabClick,
                    (composerImpl.k(w0_2.f) as W1.b).X(extraPaddingPx) + horizontalPadding, null, composerImpl, 0, 16)
            }
            // Closes the loop's group, then the row node opened by U().
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }
}
