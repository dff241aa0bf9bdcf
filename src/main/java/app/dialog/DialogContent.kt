/*
 * Supplies composable bodies for a dialog and for a paywall screen through one two-argument
 * lambda, whose eight untyped fields each variant casts differently. Variant 1 builds a surface
 * and hands it a nested DialogContent with variant 0 and the same fields, so variant 1 draws the
 * dialog through variant 0. Variant 0 reads the fields as ButtonColors, strings, an optional
 * content lambda, a ButtonStyleOptions and DialogButtons, and lays them out as a column. The
 * paywall branch reads the same fields as paywall types, a MutableState and X5.c_2 values. Callers
 * must store matching types for the variant they pick, since the casts only run inside invoke.
 */
package app.dialog

import A0.y_2
import N0.U0_2
import N0.W0_2
import N0.t_2
import N0.v_2
import androidx.compose.runtime.MutableState as Z_2
import Q0.m_2
import Q0.q_2
import Q0.*
import N0.n_3
import N0.p
import app.theme.ButtonColors
import c1.l_2
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import j1.L_2

/**
 * Composable body picked by [variant]: 0 lays out the dialog column (title, message, content, buttons),
 * 1 wraps that column in the dialog surface, any other value lays out the paywall screen.
 */
class DialogContent(
    @JvmField val colors: Any?,
    @JvmField val title: Any?,
    @JvmField val message: Any?,
    @JvmField val content: Kh.d_2<*>?,
    @JvmField val buttonStyle: Any?,
    @JvmField val primaryButton: Any?,
    @JvmField val secondaryButton: Any?,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch first checks the change flags. Variants 0 and 1 mask with 3 and the paywall
     * branch masks with 0xb; a result of 2 together with composer.x() being true means only L()
     * runs. For example, changed = 6 gives 2 under either mask, so emission can be skipped.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = rawComposer as m_2
                if (((rawChanged as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val baseModifier = l_2.a
                    // The column padding comes from a.g with D(24) and D(18).
                    val paddedModifier = androidx.compose.foundation.layout.a.g(
                        baseModifier,
                        com.facebook.appevents.g_2.D(24),
                        com.facebook.appevents.g_2.D(18)
                    )
                    val horizontalAlignment = c1.b.n
                    // The column measure policy is built from A0.j_2.c and c1.b.n with flag 48.
                    val measurePolicy = y_2.a(A0.j_2.c, horizontalAlignment, composer, 48)
                    val composerImpl = composer as q_2
                    // As in the button rows, P is read before U(), so the hash step compares
                    // against the value from before this node.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c1.a.d(composer, paddedModifier)
                    val constructor = B1.i_2.b
                    // U() opens the column node, and p(true) at the end of this branch closes it,
                    // so the title, message, extra content and buttons are all emitted inside it.
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    Q0.d_2.X(composer, measurePolicy, B1.i_2.e)
                    Q0.d_2.X(composer, localMap, B1.i_2.d)
                    val setCompositeKeyHash = B1.i_2.f
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        n.f_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Q0.d_2.X(composer, materialized, B1.i_2.c)
                    // Here title must be a non-null String and colors a ButtonColors. The title
                    // uses titleColor and V1.g_2(3), with the same 1 and 3072 arguments as the
                    // icon button text.
                    val titleStyle = DialogDefaults.titleTypography.value.titleStyle
                    val dialogColors = colors as ButtonColors
                    val titleColor = dialogColors.titleColor
                    val titleModifier = androidx.compose.foundation.a.c(baseModifier, Int.MAX_VALUE, 500, 56)
                    val titleAlign = V1.g_2(3)
                    W0_2.b(
                        title as String, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0,
                        false, 1, 0, null, titleStyle, composer, 0, 3072, 56824
                    )
                    // The message block, with a c_2.e D(16) spacer above and below it, is emitted
                    // only for a non-null, non-empty message. Without one, the extra content
                    // follows the title directly.
                    composerImpl.Q(-812022134)
                    val messageText = message as String?
                    if (messageText != null && messageText.length != 0) {
                        A0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.c_2.e(baseModifier, com.facebook.appevents.g_2.D(16))
                        )
                        val messageStyle = DialogDefaults.messageTypography.value.bodyStyle
                        val messageAlign = V1.g_2(3)
                        // The message is colored with dialogColors.container and uses the same
                        // V1.g_2(3) value as the title.
                        W0_2.b(
                            messageText, null, dialogColors.container, 0L, null, null, null, 0L, null, messageAlign, 0L,
                            0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018
                        )
                        A0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.c_2.e(baseModifier, com.facebook.appevents.g_2.D(16))
                        )
                    }
                    composerImpl.p(false)
                    // Extra content gets its own Q/p(false) bracket and is invoked with the
                    // composer and 0; a null content emits nothing inside the bracket.
                    composerImpl.Q(-812005921)
                    @Suppress("UNCHECKED_CAST")
                    val extraContent = content as Function2<m_2, Int, Any?>?
                    extraContent?.invoke(composer, 0)
                    composerImpl.p(false)
                    // buttonStyle must be a ButtonStyleOptions. Its ordinal selects the
                    // DialogButtonRows function, and each call is wrapped in its own keyed group.
                    val ordinal = (buttonStyle as ButtonStyleOptions).ordinal
                    val primary = primaryButton as DialogButton?
                    val secondary = secondaryButton as DialogButton?
                    when (ordinal) {
                        0 -> {
                            composerImpl.Q(-812000430)
                            DialogButtonRows.c(primary, secondary, composer, 0)
                            composerImpl.p(false)
                        }

                        1 -> {
                            composerImpl.Q(-811996285)
                            DialogButtonRows.d(primary, secondary, composer, 0)
                            composerImpl.p(false)
                        }

                        2 -> {
                            composerImpl.Q(-811988781)
                            DialogButtonRows.h(primary, secondary, composer, 0)
                            composerImpl.p(false)
                        }

                        3 -> {
                            composerImpl.Q(-811984672)
                            // Ordinal 3 passes only the primary button; the secondary one is not
                            // used.
                            DialogButtonRows.g(primary, composer, 0)
                            composerImpl.p(false)
                        }

                        else -> {
                            // Any other ordinal closes its empty group and then throws Kh.l_2(0).
                            composerImpl.Q(-812001855)
                            composerImpl.p(false)
                            throw Kh.l_2(0)
                        }
                    }
                    // This closes the column node opened by U().
                    composerImpl.p(true)
                }
            }

            1 -> {
                val composer = rawComposer as m_2
                if (((rawChanged as Number).toInt() and 3) == 2 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    // The surface modifier applies c_2.d with 1.0f, then c_2.m, then l_2.q with
                    // the shape F0.f_2.a(D(24)).
                    val surfaceModifier = com.facebook.appevents.l_2.q(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.c_2.d(l_2.a, 1.0f)
                        ),
                        F0.f_2.a(com.facebook.appevents.g_2.D(24))
                    )
                    val dialogColors = colors as ButtonColors
                    val colorScheme = dialogColors.colorScheme
                    val primary = primaryButton as DialogButton?
                    val secondary = secondaryButton as DialogButton?
                    val body = Y0.g_2.b(
                        1237710519,
                        DialogContent(
                            dialogColors,
                            title as String?,
                            message as String?,
                            content,
                            buttonStyle as ButtonStyleOptions?,
                            primary,
                            secondary,
                            0
                        ),
                        composer
                    )
                    U0_2.a(surfaceModifier, null, colorScheme.p, 0L, 0.0f, 0.0f, null, body, composer, 12582912, 122)
                }
            }

            else -> {
                // In the paywall branch, colors is an X5.i_2 and title is a MutableState holding a
                // Boolean. message, content, buttonStyle, primaryButton and secondaryButton are
                // X5.c_2 values, and a wrong type fails its cast.
                val composer = rawComposer as m_2
                if (((rawChanged as Number).toInt() and 0xb) == 2 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val baseModifier = l_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val localColorScheme = v_2.a_3
                    val composerImpl = composer as q_2
                    // The background color is read from the composition local v_2.a_3 through k(),
                    // cast to t_2, and taken from n_3. It is then painted with the L_2.a shape
                    // over c_2.c.
                    val surfaceColor = (composerImpl.k(localColorScheme) as t_2).n_3
                    val rectangleShape = L_2.a
                    val backgroundModifier = androidx.compose.foundation.a.b(fillModifier, surfaceColor, rectangleShape)
                    val measurePolicy = y_2.a(A0.j_2.c, c1.b.m, composer, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c1.a.d(composer, backgroundModifier)
                    val nodeFactory = B1.j_2.F7
                    val constructor = B1.i_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    // Rb.t_2.l receives the node factory, measure policy, composer and local map,
                    // and returns the setter used by the hash step. The rule for calling that step
                    // is unchanged.
                    val setCompositeKeyHash = Rb.t_2.l(nodeFactory, composer, measurePolicy, composer, localMap)
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        Tb.e_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Q0.d_2.X(composer, materialized, B1.i_2.c)
                    // Weight must be positive; with the constant 1.0 this guard passes.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The image section gets weight 1.0 with fill true, then c_2.d with 1.0f.
                    val weightModifier = androidx.compose.foundation.layout.c_2.d(
                        with(A0.B_2.a) { l_2.a.weight(1.0f, true) },
                        1.0f
                    )
                    val paywall = colors as X5.i_2
                    // The image link comes from paywall.d.e read as a VslPayWallConfig. A null
                    // config, image or link yields an empty string.
                    val imageConfig = paywall.d.e as VslPayWallConfig?
                    val link = imageConfig?.image?.link ?: ""
                    val paywallState = paywall.d
                    val overlaySystem = paywallState.d as VslPayWallSystem?
                    val overlayColor = if (overlaySystem != null) {
                        val overlayConfig = paywallState.e as VslPayWallConfig?
                        val backgroundOverlay = overlayConfig?.getBackgroundOverlay(overlaySystem)
                        val color = if (backgroundOverlay != null) j1.t_2(re.b.d0(backgroundOverlay)) else null
                        color?.a ?: j1.t_2.b_3
                    } else {
                        j1.t_2.b_3
                    }
                    // selected is read from the MutableState's value during composition, so a
                    // change to that state makes this body run again. A non-Boolean value fails
                    // the cast.
                    val selected = (title as Z_2<*>).value as Boolean
                    app.billing.paywall.PaywallUtils.imageBackground(link, overlayColor, weightModifier, message as X5.c_2, selected, composer, 0)
                    val backgroundSystem = paywallState.d as VslPayWallSystem?
                    val backgroundColor = if (backgroundSystem != null) {
                        val backgroundConfig = paywallState.e as VslPayWallConfig?
                        val colorText = backgroundConfig?.getBackgroundColor(backgroundSystem)
                        val color = if (colorText != null) j1.t_2(re.b.d0(colorText)) else null
                        color?.a ?: j1.t_2.b_3
                    } else {
                        j1.t_2.b_3
                    }
                    // The content area paints backgroundColor with the rectangle shape, applies
                    // c_2.d with 1.0f, then a.h with theme.Dimens.dp(23), 0.0f and 2.
                    val contentModifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a.b(baseModifier, backgroundColor, rectangleShape),
                            1.0f
                        ),
                        theme.Dimens.dp(23),
                        0.0f,
                        2
                    )
                    val primary = primaryButton as X5.c_2
                    val secondary = secondaryButton as X5.c_2
                    // paywallLayout is emitted after the image background, so it follows the image
                    // in the column. It takes the content and buttonStyle lambdas, both buttons,
                    // the paywall and the content modifier.
                    app.billing.paywall.PaywallUtils.paywallLayout(
                        8, composer, content as X5.c_2, buttonStyle as X5.c_2, primary, secondary, paywall,
                        contentModifier
                    )
                    // This closes the column node opened by U() at the start of the paywall
                    // branch.
                    composerImpl.p(true)
                }
            }
        }
        // invoke returns Unit for every variant.
        return Unit
    }
}
