package com.facebook.applinks

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.dialog.FeedbackCard
import app.style.ButtonStyle
import app.theme.LocalAppColors
import com.elrino.apiplantservice.network.response.ResponseState
import com.elrino.elvomex.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * The project members of the shrunk holder b (the shrinker merged them with library helpers, which
 * its stand-in base class holds): the plant-API safe call, the identify free-limit dialog and the chat's question row.
 */
object b : AppLinksLibraryNames() {
    /**
     * The chat's question row, in its compiled form: the field with [text] ([onValueChange] on typing) and send
     * ([onSend]), as FeedbackCard draws them; [disabled] while the input is off. Its own body is not in the sources.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        text: String, onValueChange: (String) -> Unit, onSend: Function0<*>, modifier: Modifier?, disabled: Boolean,
        unused: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = composer.startRestartGroup(-1570441093)
        app.billing.paywall.compose(c) {
            val focusRequester = remember { FocusRequester() }
            val interactionSource = remember { MutableInteractionSource() }
            val style = ButtonStyle(R.drawable.ic_chat_send, LocalAppColors.current.primary, Color(0xFFBDBDBF))
            val card = FeedbackCard(
                focusRequester, !disabled, { onSend() }, LocalSoftwareKeyboardController.current, text,
                onValueChange as (Any?) -> Unit, 4, interactionSource, LocalFocusManager.current, style,
            )
            Row((modifier ?: Modifier).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                (card as Function3<Any?, Composer, Int, Any?>)(this, currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            f(text, onValueChange, onSend, modifier, disabled, unused, next, changed or 1, defaults)
        }
    }

    /**
     * Runs [beforeCall] (e.g. AdEventLogger.fetchApiKeyIfNeed), then [call]: its value as Success,
     * anything it throws (cancellation aside) as Error.
     */
    @JvmStatic
    suspend fun <T> w(call: suspend () -> T, beforeCall: suspend () -> Any?): ResponseState<T> =
        try {
            beforeCall()
            ResponseState.Success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResponseState.Error(e)
        }

    /**
     * h(activity, listener): the identify preview's free-limit dialog (a rewarded generation offer);
     * its positive button hands on to [listener]. Made with factory.DialogUtils.
     */
    @JvmStatic
    fun h(context: android.content.Context, listener: model.VslCallBackToParentModel): ui.dialog.BaseDialog =
        factory.DialogUtils.newDialogFragment(
            dialog.DialogConfig(
                dialogType = dialog.DialogType.SUCCESS,
                title = context.getString(com.elrino.identify.R.string.identify_free_limit_title),
                positiveText = context.getString(com.elrino.identify.R.string.identify_try_again),
            ),
            listener,
        )
}
