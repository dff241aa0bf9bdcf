/*
 * Draws one of two chat decorations, chosen by variant. Variant 0 with showIcon true opens a
 * layout node and draws the image held by uk.a.O(s5.p_2()) through t1.c_2.b with c_2.h at D(30).
 * Variant 0 with showIcon false emits nothing. Any other variant draws the ic_chat_bot drawable
 * through re.b.b, tinted with the theme accent when showIcon is true and with a fixed color
 * otherwise, and picks the platform filter by API level.
 */
package app.chat2

import Q0.*
import A0.c0_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.c_2
import app.R
import j1.L_2
import app.theme.AppColors as ExtendedColors
import app.theme.LocalAppColors as LocalExtendedColors
import app.theme.accent

class ChatItemLambda(private val showIcon: Boolean, private val variant: Int) : (Any, Q0.m_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: Q0.m_2, changed: Int) {
        if (variant == 0) {
            // Mask 0x11 keeps bits 0x10 and 0x01, so only a mask with 0x10 set and 0x01 clear
            // (e.g. changed = 16 or 18) can reach L(), and only when x() also returns true.
            if ((changed and 0x11) == 16 && (composer as Q0.q_2).x()) {
                composer.L()
            } else if (showIcon) {
                val stickerImage = uk.a.O(s5.p_2(), composer)
                val modifier = c1.l_2.a
                val fillMaxWidth = androidx.compose.foundation.a.b(
                    c_2.d(modifier, 1f),
                    j1.t_2.i,
                    L_2.a
                )
                val alignment = c1.b.b
                val rowModifier = androidx.compose.foundation.layout.b.a.a(fillMaxWidth, alignment)
                val rowPolicy = c0_2.a(A0.j_2.e, c1.b.j, composer, 6)
                val composerImpl = composer as Q0.q_2
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val nodeModifier = c1.a.d(composer, rowModifier)
                val nodeFactory = B1.i_2.b
                // U() opens the node that p(true) closes below; O decides whether the node comes
                // from l(nodeFactory) or from d0().
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                Q0.d_2.X(composer, rowPolicy, B1.i_2.e)
                Q0.d_2.X(composer, locals, B1.i_2.d)
                val setKeyHash = B1.i_2.f
                // n.f_2.p runs only on the O pass or when G() no longer matches keyHash, so an
                // unchanged hash is left alone.
                if (composerImpl.O || composerImpl.G() != keyHash) {
                    n.f_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Q0.d_2.X(composer, nodeModifier, B1.i_2.c)
                t1.c_2.b(
                    stickerImage.getValue() as o5.i_2,
                    c_2.h(modifier, com.facebook.appevents.g_2.D(30)), false,
                    false, 0f, Int.MAX_VALUE, false, false, false, null, false, false, null, null,
                    false, false, null, false, null, composer, 1572864, 0, 0
                )
                // Closes the node opened by U(); it has to stay inside the showIcon branch,
                // because the node is opened only there.
                composerImpl.p(true)
            }
        } else {
            if ((changed and 0x11) == 16 && (composer as Q0.q_2).x()) {
                composer.L()
            } else {
                val composerImpl = composer as Q0.q_2
                composerImpl.Q(1801522781)
                val colorFilter = if (showIcon) {
                    (composerImpl.k(LocalExtendedColors) as ExtendedColors).accent
                } else {
                    // Fixed packed color for showIcon false; it does not follow the theme.
                    L_2.d(4290559423L)
                }
                composerImpl.p(false)
                val toBitmap = Tb.e_2.u(R.drawable.ic_chat_bot, composerImpl)
                val fitInside = z1.i_2.b
                val distance = androidx.compose.foundation.layout.a.d(
                    c_2.h(c1.l_2.a, com.facebook.appevents.g_2.D(16)),
                    com.facebook.appevents.g_2.D(-9),
                    0f,
                    2
                )
                // The filter pairs colorFilter and 5 with a platform filter: j1.m_2.a_3.a on SDK
                // 29 and newer, otherwise a PorterDuffColorFilter built from L_2.C(colorFilter)
                // and L_2.F(5).
                re.b.b(
                    toBitmap,
                    null,
                    distance,
                    null,
                    fitInside,
                    0f,
                    j1.l_2(
                        colorFilter,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) j1.m_2.a_3.a(colorFilter, 5)
                        else PorterDuffColorFilter(L_2.C(colorFilter), L_2.F(5))
                    ),
                    composerImpl,
                    24624,
                    40
                )
            }
        }
    }
}
