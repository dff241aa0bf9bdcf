/*
 * Renders a card with an icon, a title, an optional message and extra content, as a two-argument
 * function object whose drawing depends on mode. Mode 1 builds a mode-0 copy of itself with the
 * same fields and hands it as content to U0_2.a, over a modifier built with Dimens.dp(30) and
 * colored from state.colorScheme. Mode 0 lays out the optional icon, then the title, an optional
 * message, extraContent, and finally customContent or, when that is null, a StyleContent chosen by
 * style. Every call expects a Q0.m_2 composer as the first argument and a Number as the second.
 */
package app.ui.compose

import androidx.compose.ui.layout.MeasurePolicy as A_2
import A0.B_2
import A0.y_2
import B1.n_2
import androidx.compose.ui.text.TextStyle as J_2
import N0.U0_2
import N0.W0_2
import N0.p
import androidx.compose.material3.ColorScheme as t_2
import androidx.compose.runtime.CompositionLocalMap as k0_2
import Q0.*
import Q0.q_2
import Xh.l_2
import app.ui.components.StyleContent
import theme.TypographyLocals as AppThemeLocals
import app.theme.AppTypography
import theme.Dimens
import app.theme.ButtonColors as PromoColors
import androidx.compose.ui.Modifier as o_2
import androidx.compose.ui.layout.MeasurePolicy as G

// mode 0 draws the card content; mode 1 wraps that content in a clipped surface
class PromoContentLambda private constructor(
    val mode: Int,
    val icon: o1.b?,
    val onClick: () -> Unit,
    val state: PromoColors,
    val title: String,
    val message: String?,
    val extraContent: Function2<Q0.m_2, Int, Unit>?,
    val customContent: l_2<Any?, Any?, Any?, Any?>?,
    val style: ComponentKind,
) : Function2<Any?, Any?, Any?> {

    /**
     * Taking state before icon selects mode 1, the outer surface. For example,
     * PromoContentLambda(colors, icon, onClick, ...) resolves here because its first argument is
     * PromoColors, not o1.b?.
     */
    constructor(
        state: PromoColors,
        icon: o1.b?,
        onClick: () -> Unit,
        title: String,
        message: String?,
        extraContent: Function2<Q0.m_2, Int, Unit>?,
        customContent: l_2<Any?, Any?, Any?, Any?>?,
        style: ComponentKind,
    ) : this(1, icon, onClick, state, title, message, extraContent, customContent, style)

    /**
     * Taking icon first selects mode 0, the inner content. Mode 1 calls this overload to build its
     * content, so both modes share the same eight fields.
     */
    constructor(
        icon: o1.b?,
        onClick: () -> Unit,
        state: PromoColors,
        title: String,
        message: String?,
        extraContent: Function2<Q0.m_2, Int, Unit>?,
        customContent: l_2<Any?, Any?, Any?, Any?>?,
        style: ComponentKind,
    ) : this(0, icon, onClick, state, title, message, extraContent, customContent, style)

    /**
     * The private primary constructor only receives mode 0 or 1 through the two overloads. Any
     * value other than 0 therefore reaches the else branch and behaves as mode 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = c1.l_2.a
        when (mode) {
            0 -> {
                val composer = p1 as Q0.m_2
                // Only the low two bits of p2 are tested. Both p2 = 2 and p2 = 6 give 2 and can
                // take the L() path when x() is true, while p2 = 3 always draws.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val boxPolicy: G = A0.q_2.e(c1.b.a, false)
                    val impl1 = composer as q_2
                    val i2 = impl1.P
                    val currentCompositionLocalMap1: k0_2 = impl1.m()
                    val modifier1: o_2 = c1.a.d(composer, modifier)
                    val factory: n_2 = B1.i_2.b
                    impl1.U()
                    if (impl1.O) {
                        impl1.l(factory)
                    } else {
                        impl1.d0()
                    }
                    val setMeasurePolicy: B1.h_2 = B1.i_2.e
                    Q0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap: B1.h_2 = B1.i_2.d
                    Q0.d_2.X(composer, currentCompositionLocalMap1, setLocalMap)
                    val content: B1.h_2 = B1.i_2.f
                    // The content step runs only when O is set or G() no longer equals i2, the P
                    // value read before U(). The row block below repeats this check with i3.
                    if (impl1.O || impl1.G() != i2) {
                        n.f_2
                            .p(i2, impl1, i2, content)
                    }
                    val setModifier: B1.h_2 = B1.i_2.c
                    Q0.d_2.X(composer, modifier1, setModifier)
                    val scope = androidx.compose.foundation.layout.b.a
                    impl1.Q(-774682223)
                    val painter = icon
                    // A null icon draws nothing here. onClick is attached only inside this icon's
                    // modifier chain, so in mode 0 it is wired up only when an icon exists.
                    if (painter != null) {
                        re.b.b(
                            painter,
                            null,
                            androidx.compose.foundation.a.e(
                                androidx.compose.foundation.layout.a.j(
                                    scope.a(modifier, c1.b.c),
                                    0f,
                                    Dimens.dp(12),
                                    Dimens.dp(16),
                                    0f,
                                    9
                                ),
                                z0.i_2(),
                                null,
                                false,
                                null,
                                onClick,
                                28
                            ),
                            null,
                            null,
                            0f,
                            null,
                            composer,
                            48,
                            120
                        )
                    }
                    impl1.p(false)
                    // The row gets its own padded copy of the base modifier, using Dimens.dp(24)
                    // and Dimens.dp(18), while the icon above is built from the unpadded base.
                    val modifier6: o_2 = androidx.compose.foundation.layout.a.g(modifier, Dimens.dp(24), Dimens.dp(18))
                    val verticalAlignment: c1.e_2 = c1.b.n
                    val rowPolicy: A_2 = y_2.a(A0.j_2.c, verticalAlignment, composer, 48)
                    val i3 = impl1.P
                    val currentCompositionLocalMap2: k0_2 = impl1.m()
                    val modifier2: o_2 = c1.a.d(composer, modifier6)
                    impl1.U()
                    if (impl1.O) {
                        impl1.l(factory)
                    } else {
                        impl1.d0()
                    }
                    Q0.d_2.X(composer, rowPolicy, setMeasurePolicy)
                    Q0.d_2.X(composer, currentCompositionLocalMap2, setLocalMap)
                    if (impl1.O || impl1.G() != i3) {
                        n.f_2
                            .p(i3, impl1, i3, content)
                    }
                    Q0.d_2.X(composer, modifier2, setModifier)
                    val rowScope = B_2.a
                    val localTypography = AppThemeLocals.typography
                    // Title and message styles are both read from the same
                    // AppThemeLocals.typography value, cast to AppTypography. The title takes
                    // headings.medium and the message takes body.small.
                    val titleStyle: J_2 = (impl1.k(localTypography) as AppTypography).headings.medium
                    val colors = state
                    val titleColor = colors.titleColor
                    val modifier7: o_2 = androidx.compose.foundation.layout.c_2.d(modifier, 0.8f)
                    val titleAlign = V1.g_2(3)
                    W0_2.b(title, modifier7, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)

                    impl1.Q(1806737376)
                    val promoMessage = message
                    // A null or empty message skips both spacers and the text together. A blank
                    // message such as " " is not empty, so it still draws with a 16 dp spacer
                    // above and below.
                    if (!promoMessage.isNullOrEmpty()) {
                        A0.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, Dimens.dp(16)))
                        val messageStyle: J_2 = (impl1.k(localTypography) as AppTypography).body.small
                        val messageAlign = V1.g_2(3)
                        // The message is colored with colors.container, while the title uses
                        // colors.titleColor. Both use the same V1.g_2(3) alignment value.
                        W0_2.b(promoMessage, null, colors.container, 0L, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018)
                        A0.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, Dimens.dp(16)))
                    }
                    impl1.p(false)
                    impl1.Q(1806755244)
                    val extra = extraContent
                    // extraContent runs before the custom or style content, with the composer and
                    // a fixed 0, whichever branch follows.
                    if (extra != null) {
                        extra.invoke(composer, 0)
                    }
                    impl1.p(false)
                    val customContent = customContent
                    // A non-null customContent takes precedence, and style is then never read. It
                    // receives the row scope, the composer and 6.
                    if (customContent != null) {
                        impl1.Q(174988719)
                        customContent.invoke(rowScope, composer, 6)
                        impl1.p(false)
                    } else {
                        impl1.Q(175085594)
                        // Only Image_1, Image_2, Image_3 and Native_3 draw something. Any other
                        // ComponentKind reaches the throw unless the caller supplies
                        // customContent, so adding a kind means adding a branch here.
                        when (style) {
                            ComponentKind.Image_1 -> {
                                impl1.Q(1806764765)
                                StyleContent.Image1(0, composer)
                                impl1.p(false)
                            }

                            ComponentKind.Image_2 -> {
                                impl1.Q(1806771200)
                                StyleContent.Image2(0, composer)
                                impl1.p(false)
                            }

                            ComponentKind.Image_3 -> {
                                impl1.Q(1806777662)
                                StyleContent.Image3(0, composer)
                                impl1.p(false)
                            }

                            ComponentKind.Native_3 -> {
                                impl1.Q(1806784077)
                                StyleContent.Native3(0, composer)
                                impl1.p(false)
                            }

                            else -> {
                                impl1.Q(1806763240)
                                impl1.p(false)
                                throw Kh.l_2(0)
                            }
                        }
                        // This p(false) pairs with the Q(175085594) opened before the when, after
                        // the inner Q/p(false) pair of the chosen branch has closed.
                        impl1.p(false)
                    }
                    // Two p(true) calls match the two U() calls in this branch. Dropping or adding
                    // a U() above requires the same change here.
                    impl1.p(true)
                    impl1.p(true)
                }
                return Unit
            }

            else -> {
                val composer = p1 as Q0.m_2
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    // The base modifier gets the 1.0f call, then c_2.m, then a shape built from
                    // Dimens.dp(30). All of this wraps the content that mode 0 draws.
                    val modifier3: o_2 = com.facebook.appevents.l_2.q(
                        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)),
                        F0.f_2.a(Dimens.dp(30))
                    )
                    val colors = state
                    val colorScheme: t_2 = colors.colorScheme
                    // The copy passes icon first, so it resolves to the mode-0 overload and draws
                    // the card's inner content instead of recursing into another surface.
                    val b13 = Y0.g_2.b(-1323203287, PromoContentLambda(icon, onClick, colors, title, message, extraContent, customContent, style), composer)
                    // colorScheme.p is passed as the surface color, and b13 is its content. All
                    // other parameters stay at the values shown.
                    U0_2.a(
                        modifier3,
                        null,
                        colorScheme.p,
                        0L,
                        0f,
                        0f,
                        null,
                        b13,
                        composer,
                        12582912,
                        122,
                    )
                }
                return Unit
            }
        }
    }
}
