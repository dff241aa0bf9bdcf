/*
 * Emits a row holding a text field and a send button. Scope, composer and change flags arrive as
 * three untyped arguments. Three handlers are cached in the composer: a KeyboardActionHandler, a
 * ValueChangeLambda and a mode-0 EmailAction. Each one is rebuilt only when an input it captures
 * reports a change or the slot still holds the empty sentinel. Otherwise the stored instance is
 * reused. The field gets label, the cached text handler and the keyboard actions. The button gets
 * the cached EmailAction as its click callback.
 */
package app.dialog

import Q0.*
import androidx.compose.foundation.layout.RowScope as B_2
import A0.c0_2
import A0.f0_2
import C1.b1_2
import G0.V_2
import G0.W
import K1.J_2
import N0.O_2
import Q0.m_2
import Q0.q_2
import Xh.l_2
import android.content.Context
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import app.R
import app.callbacks.ValueChangeLambda
import app.input.KeyboardActionHandler
import app.style.ButtonStyle
import app.text.PlaceholderContent

class FeedbackCard(
    private val focusRequester: h1.n_2,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val onDismiss: b1_2,
    private val label: String,
    private val onValueChange: (Any?) -> Unit,
    private val index: Int,
    private val interactionSource: z0.i_2,
    private val focusManager: h1.g_2,
    private val data: ButtonStyle,
) : l_2<Any?, Any?, Any?, Any> {
    /**
     * p1 is cast to the row scope, p2 to the composer, and p3 carries the change flags as a
     * number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val any: B_2 = p1 as B_2
        val composer: m_2 = p2 as m_2
        val bitField0_: Int = (p3 as Number).toInt()
        // The body is skipped only when the masked flags equal 0b10000 and x() returns true. For
        // example, flags 0b10000 with x() true take the else branch, while flags 0b10001 always
        // run the body.
        if ((bitField0_ and 0b10001) != 0b10000 || !(composer as q_2).x()) {
            // Row holding the text field and the send button
            val modifier = c1.l_2.a
            val rowModifier = androidx.compose.foundation.layout.a.c(
                androidx.compose.foundation.layout.a.h(modifier, 0.0f, com.facebook.appevents.g_2.D(4), 1)
            )
            val rowMeasurePolicy = c0_2.a(A0.j_2.a, c1.b.k, composer, 48)
            val composerImpl = composer as q_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = c1.a.d(composer, rowModifier)
            val nodeFactory = B1.i_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            Q0.d_2.X(composer, rowMeasurePolicy, B1.i_2.e)
            Q0.d_2.X(composer, localMap, B1.i_2.d)
            val setCompositeKeyHash = B1.i_2.f
            // The key hash is written when O is set or when the stored value differs from
            // compositeKeyHash.
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                n.f_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Q0.d_2.X(composer, materialized, B1.i_2.c)

            val fieldModifier = androidx.compose.ui.focus.a.a(
                androidx.compose.foundation.layout.a.h(
                    f0_2.a(f0_2.a, modifier, 1.0f),
                    com.facebook.appevents.g_2.D(8),
                    0.0f,
                    2
                ),
                focusRequester
            )
            val baseStyle = DialogTheme.typography().body
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            // Only the text colour is replaced, resolved from chat_input_text against the current
            // context; the rest of the style comes from baseStyle.
            val textStyle = J_2.a(
                baseStyle, G1.a.a.a(context, R.color.chat_input_text), 0L, null, null, 0L, 0, 0L, null, null, 16777214
            )
            val keyboardOptions = W(4, 119)
            val empty = Q0.l_2.a

            // Keyboard action handler, remembered while its inputs are unchanged
            composerImpl.Q(1909902110)
            // Kotlin's non-short-circuit or runs all three checks on every pass, even after one
            // has already reported a change.
            val actionChanged =
                composerImpl.g(selected) or composerImpl.f(onClick) or composerImpl.f(onDismiss)
            var actionHandler = composerImpl.G()
            // A new handler is built and stored when a captured input changed or the slot is still
            // empty; otherwise the earlier instance is kept.
            if (actionChanged || actionHandler === empty) {
                actionHandler = KeyboardActionHandler(selected, onClick, onDismiss)
                composerImpl.a0(actionHandler)
            }
            val onKeyboardAction = actionHandler as (Any?) -> Unit
            composerImpl.p(false)
            val keyboardActions = V_2(31, onKeyboardAction)

            composerImpl.Q(1909879579)
            val callbackChanged = composerImpl.f(onValueChange)
            var valueChangeHandler = composerImpl.G()
            if (callbackChanged || valueChangeHandler === empty) {
                // Cached the same way, so it is rebuilt only when onValueChange changes.
                valueChangeHandler = ValueChangeLambda(4, onValueChange)
                composerImpl.a0(valueChangeHandler)
            }
            val onTextChange = valueChangeHandler as (Any?) -> Unit
            composerImpl.p(false)

            // label serves as both the field's current text and the placeholder's content.
            val text = label
            val placeholder = Y0.g_2.b(-2073234226, PlaceholderContent(text, 1), composer)
            G0.i_2.a(
                text, onTextChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions,
                false, index, 0, null, null, interactionSource, null, placeholder, composer, 1572864, 199680
            )

            // Send button
            composerImpl.Q(1909934360)
            // Because text is among the checked inputs, a fresh EmailAction is stored whenever the
            // text changes. Its emptiness check therefore always sees the current value.
            val sendChanged = composerImpl.f(text) or composerImpl.g(selected) or
                composerImpl.h(focusManager) or composerImpl.f(onDismiss) or composerImpl.f(onClick)
            var sendHandler = composerImpl.G()
            if (sendChanged || sendHandler === empty) {
                // selected becomes the enabled flag, onDismiss fills the keyboard-controller slot,
                // and onClick runs after a successful send.
                sendHandler = EmailAction(text, selected, focusManager, onDismiss, onClick)
                composerImpl.a0(sendHandler)
            }
            val onSendClick = sendHandler as () -> Unit
            composerImpl.p(false)
            // selected is passed both to the button and to SendIconContent together with data.
            O_2.e(
                onSendClick, null, selected, null, null,
                Y0.g_2.b(573510830, SendIconContent(selected, data), composer),
                composer, 196608, 26
            )
            composerImpl.p(true)
        } else {
            (composer as q_2).L()
        }
        return Unit
    }
}
