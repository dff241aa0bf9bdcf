/*
 * Builds the inside of a dialog button as a composable lambda that takes a scope, a composer and
 * change flags, and picks one of several layouts by variant. Variants 0, 2 and any value outside 0
 * to 5 only hand the button text to W0_2.b colored with config.container. Variant 1 does the same
 * with config.colorScheme.p. Variants 3, 4 and 5 open a layout node whose measure policy comes
 * from c0_2.a, emit the optional icon and a D(8) spacer, then emit the text in colorScheme.p. The
 * scope argument is never read.
 */
package app.dialog

import A0.c0_2
import N0.W0_2
import Q0.m_2
import Q0.q_2
import Q0.*
import N0.p
import Xh.l_2
import app.theme.ButtonColors

/**
 * Content of a dialog button; [variant] picks the text color and layout, 3 to 5 also draw the button icon.
 */
class ButtonContent(
    @JvmField val dialogButton: DialogButton,
    @JvmField val config: ButtonColors,
    @JvmField val variant: Int
) : l_2<Any?, Any?, Any?, Any?> {

    /**
     * Every branch starts with the same guard. When changed masked with 0x11 equals 16 and
     * composer.x() is true, only L() runs and nothing is emitted. For example, changed = 16 can
     * skip, but changed = 17 masks to 17 and always emits. rawComposer must be an m_2 and
     * rawChanged a Number, or the casts throw.
     */
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (variant) {
            // Variant 0 and the else branch are identical. Both use config.container and a
            // modifier from a.c(base, 0, 500, 57).
            0 -> {
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val text = dialogButton.text
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val textColor = config.container
                    W0_2.b(
                        text, androidx.compose.foundation.a.c(c1.l_2.a, 0, 500, 57), textColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
                    )
                }
            }

            // This is the same as variant 0, except that the text color comes from
            // config.colorScheme.p instead of config.container.
            1 -> {
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val text = dialogButton.text
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val colorScheme = config.colorScheme
                    W0_2.b(
                        text, androidx.compose.foundation.a.c(c1.l_2.a, 0, 500, 57), colorScheme.p, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
                    )
                }
            }

            // The color is the same as in variant 0, but the modifier is built with Int.MAX_VALUE
            // and 56 in place of 0 and 57.
            2 -> {
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val text = dialogButton.text
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val textColor = config.container
                    W0_2.b(
                        text, androidx.compose.foundation.a.c(c1.l_2.a, Int.MAX_VALUE, 500, 56), textColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
                    )
                }
            }

            3 -> {
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val arrangement = A0.j_2.e
                    val verticalAlignment = c1.b.k
                    val baseModifier = c1.l_2.a
                    // Only variant 3 applies c_2.d with 1.0f to the row modifier; variants 4 and 5
                    // pass the bare base modifier.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    val measurePolicy = c0_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as q_2
                    // P is read before U() opens the node, so the hash check below compares the
                    // value from before this node against G().
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c1.a.d(composer, rowModifier)
                    val constructor = B1.i_2.b
                    // U() opens the node, and p(true) at the end of this branch closes it. The
                    // icon, spacer and text emitted in between all belong to this node.
                    composerImpl.U()
                    // When O is true, the node is created through l(constructor); otherwise d0()
                    // is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    // The measure policy and local map, and after the hash step the materialized
                    // modifier, are each handed to Q0.d_2.X with their own B1.i_2 setter.
                    Q0.d_2.X(composer, measurePolicy, B1.i_2.e)
                    Q0.d_2.X(composer, localMap, B1.i_2.d)
                    val setCompositeKeyHash = B1.i_2.f
                    // n.f_2.p runs only when O is true or when G() no longer equals the hash read
                    // before U().
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        n.f_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Q0.d_2.X(composer, materialized, B1.i_2.c)
                    val button = dialogButton
                    val icon = button.icon
                    // Q with this key and p(false) below bracket the icon section on every pass,
                    // whether or not icon is null, so the pair stays balanced either way.
                    composerImpl.Q(570992981)
                    // With no icon, no spacer is emitted either, and the text follows immediately.
                    if (icon != null) {
                        icon.invoke(composer, 0)
                        // The spacer after the icon is built by c_2.k with D(8) and separates the
                        // icon from the text.
                        A0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.c_2.k(baseModifier, com.facebook.appevents.g_2.D(8))
                        )
                    }
                    composerImpl.p(false)
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val colorScheme = config.colorScheme
                    // The text uses the Int.MAX_VALUE/56 modifier of variant 2 and the
                    // colorScheme.p color of variant 1. It passes 1 and 3072 where the plain
                    // variants pass 0, and 57336 as the last word.
                    val textModifier = androidx.compose.foundation.a.c(baseModifier, Int.MAX_VALUE, 500, 56)
                    W0_2.b(
                        button.text, textModifier, colorScheme.p, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, textStyle, composer, 0, 3072, 57336
                    )
                    // This closes the node opened by U() above.
                    composerImpl.p(true)
                }
            }

            // Variant 4 differs from 3 in three ways: the row gets no fill modifier, the icon
            // section uses its own Q key, and the text uses the 0/57 modifier with the plain 0, 0,
            // 65528 arguments.
            4 -> {
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val arrangement = A0.j_2.e
                    val verticalAlignment = c1.b.k
                    val baseModifier = c1.l_2.a
                    val measurePolicy = c0_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c1.a.d(composer, baseModifier)
                    val constructor = B1.i_2.b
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
                    val button = dialogButton
                    val icon = button.icon
                    composerImpl.Q(-1545518034)
                    if (icon != null) {
                        icon.invoke(composer, 0)
                        A0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.c_2.k(baseModifier, com.facebook.appevents.g_2.D(8))
                        )
                    }
                    composerImpl.p(false)
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val colorScheme = config.colorScheme
                    val textModifier = androidx.compose.foundation.a.c(baseModifier, 0, 500, 57)
                    W0_2.b(
                        button.text, textModifier, colorScheme.p, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 65528
                    )
                    composerImpl.p(true)
                }
            }

            // Variant 5 repeats variant 4 step for step; only the key given to Q for the icon
            // section differs.
            5 -> {
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val arrangement = A0.j_2.e
                    val verticalAlignment = c1.b.k
                    val baseModifier = c1.l_2.a
                    val measurePolicy = c0_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c1.a.d(composer, baseModifier)
                    val constructor = B1.i_2.b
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
                    val button = dialogButton
                    val icon = button.icon
                    composerImpl.Q(25302055)
                    if (icon != null) {
                        icon.invoke(composer, 0)
                        A0.c_2.b(
                            composer,
                            androidx.compose.foundation.layout.c_2.k(baseModifier, com.facebook.appevents.g_2.D(8))
                        )
                    }
                    composerImpl.p(false)
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val colorScheme = config.colorScheme
                    val textModifier = androidx.compose.foundation.a.c(baseModifier, 0, 500, 57)
                    W0_2.b(
                        button.text, textModifier, colorScheme.p, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 65528
                    )
                    composerImpl.p(true)
                }
            }

            else -> {
                // This branch is the same text-only path as variant 0.
                val composer = rawComposer as m_2
                val changed = (rawChanged as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).x()) {
                    (composer as q_2).L()
                } else {
                    val text = dialogButton.text
                    val textStyle = DialogDefaults.buttonTypography().titleStyle
                    val textColor = config.container
                    W0_2.b(
                        text, androidx.compose.foundation.a.c(c1.l_2.a, 0, 500, 57), textColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
                    )
                }
            }
        }
        // invoke always returns Unit, whichever branch ran.
        return Unit
    }
}
