package app.helpers

import android.app.Activity
import android.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import com.elrino.identify.R

/** Confirmation dialogs of the main screen, and small shared composables. */
object AppHelpers {
    /** A text button labelled [label]. */
    @JvmStatic
    @Composable
    fun LabeledAction(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        TextButton(onClick = onClick, modifier = modifier) {
            Text(label, color = LocalAppColors.current.primary, style = LocalAppTypography.current.button.medium)
        }
    }

    /** What shows when no plant was found: [message] and a button to try again ([onRetry]). */
    @JvmStatic
    @Composable
    fun PlantNotFoundContent(message: String, modifier: Modifier, onRetry: () -> Unit) {
        Column(
            modifier.fillMaxWidth().padding(16.scaledDp),
            verticalArrangement = Arrangement.spacedBy(16.scaledDp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, color = LocalAppColors.current.textPrimary, textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body.regular)
            Button(onClick = onRetry) { Text(stringResource(R.string.identify_try_again)) }
        }
    }

    /**
     * Asks to confirm a log out; the positive button runs [action] (a ConfigProvider case), the
     * negative one only closes the dialog.
     */
    fun show(activity: Activity, action: () -> Any) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.title_logout)
            .setMessage(R.string.message_logout)
            .setPositiveButton(R.string.title_logout) { dialog, _ ->
                action()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * What app.home.AdActionRunner's last kind hands its (still live) activity to before its callback
     * runs. No recovered line says more of it, and nothing constructs that kind.
     */
    fun handleActivity(activity: Activity) {}

    /**
     * The data matrix encodation that should follow at [pos] of [msg] when [currentMode] is in use: zxing's
     * HighLevelEncoder.lookAheadTest, which zxing keeps package-private, so it is reached by reflection.
     */
    @JvmStatic
    fun computeLineBreak(msg: CharSequence, pos: Int, currentMode: Int): Int {
        val lookAhead = com.google.zxing.datamatrix.encoder.HighLevelEncoder::class.java.getDeclaredMethod(
            "lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
        )
        lookAhead.isAccessible = true
        return lookAhead.invoke(null, msg, pos, currentMode) as Int
    }
}
