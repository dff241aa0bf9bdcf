/*
 * Packs two click behaviours into one no-argument function object, chosen by mode. Mode 0 clears
 * focus and the keyboard, then sends; mode 1 builds an email from a chat message. Each secondary
 * constructor fixes the mode and stores its arguments in the untyped payload, target and handler
 * fields, which invoke casts back according to that mode.
 */
package app.dialog

import androidx.compose.ui.platform.SoftwareKeyboardController as b1_2
import android.content.Context
import android.content.Intent
import android.util.Log
import app.chat2.ChatMessage

class EmailAction private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val onDone: (() -> Unit)?,
    private val payload: Any?,
    private val target: Any?,
    private val handler: Any?,
) : () -> Unit {

    /**
     * Mode 0: text becomes payload, focusManager the target and keyboardController the handler,
     * while onSend is stored as onDone.
     */
    constructor(
        text: String,
        enabled: Boolean,
        focusManager: androidx.compose.ui.focus.FocusManager,
        keyboardController: b1_2?,
        onSend: () -> Unit,
    ) : this(0, enabled, onSend, text, focusManager, keyboardController)

    /**
     * Mode 1: context becomes payload, messages the target and onResult the handler.
     */
    constructor(
        enabled: Boolean,
        context: Context,
        messages: List<*>,
        onResult: ((Boolean) -> Unit)?,
        onDone: (() -> Unit)?,
    ) : this(1, enabled, onDone, context, messages, onResult)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                // Empty text or a disabled state does nothing at all, so onDone is not called
                // either.
                if ((payload as String).isNotEmpty() && enabled) {
                    val focusManager = target as androidx.compose.ui.focus.FocusManager
                    focusManager.clearFocus(true)
                    val keyboardController = handler as b1_2?
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                    // onDone runs only after focus and keyboard have been dismissed.
                    onDone?.invoke()
                }
            }

            else -> {
                if (enabled) {
                    val messages: List<ChatMessage> = target as List<ChatMessage>
                    // Only the first list element supplies the body, so the list must not be
                    // empty.
                    val lastMessage: String = messages[0].message

                    val context = payload as Context
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf("support@feedback.example")
                    )
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Botanist")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, lastMessage)
                    // With the intent limited to one package, resolveActivity returns null when
                    // that app is absent, which leads to the log branch rather than the chooser.
                    emailIntent.setPackage("com.google.android.gm")

                    try {
                        if (emailIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(emailIntent)
                        } else {
                            Log.e("Open email", "No email client is installed on this device.")
                        }
                    } catch (e: Exception) {
                        // Only an exception from resolving or starting reaches this branch, and it
                        // opens a chooser over the same intent.
                        context.startActivity(Intent.createChooser(emailIntent, "Choose your email app"));
                        e.printStackTrace()
                    }
                    // onResult receives true whenever enabled, whether or not an email app was
                    // found.
                    val optionalActionCallback = handler as ((Boolean) -> Unit)?
                    optionalActionCallback?.invoke(true)

                }
                // Unlike mode 0, onDone runs here even when disabled.
                onDone?.invoke()
            }
        }
    }
}
