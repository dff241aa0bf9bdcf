/*
 * Supplies three pieces of dialog content chosen by kind, and each one calls onDismiss on click.
 * Kind 0 draws a spacer above a full-width outlined row that holds a delete icon and the
 * remove-plant text in the error colour. Kind 1 draws a row with a transparent button at its end.
 * Any other kind turns the dialog argument into a clickable modifier. invoke passes this instance
 * and the dialog argument to Q0.Compiled.call under the name content.
 */
package app.plant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import com.facebook.appevents.l_2
import dialog.DialogButtonContent
import app.theme.AppText
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp

/**
 * kind picks the branch in content, and all three branches use onDismiss as their click handler.
 */
internal class CustomDialogLambda(
    private val kind: Int,
    private val onDismiss: () -> Unit,
) : Function3<Any?, Composer?, Int, Any?> {
    override fun invoke(dialog: Any?, composer: Composer?, changed: Int): Any? =
        Q0.Compiled.call(CustomDialogLambda::class.java, "content", this, dialog, composer, 0)

    companion object {
        // content returns the Modifier in the else branch and Unit for kinds 0 and 1, so only the
        // modifier branch gives callers a useful value.
        @JvmStatic
        @Composable
        fun content(block: CustomDialogLambda, dialog: Any?): Any? = with(block) { when (kind) {
            0 -> {
                Spacer(
                    modifier = Modifier.height(scaledDp(24)),
                )
                // clickable comes before padding, so the 4 by 10 scaled padding is part of the
                // tappable area. The border arguments carry one scaled unit, the error colour and
                // CircleShape.
                Row(
                    modifier = l_2.k(
                        l_2.q(Modifier.fillMaxWidth(), CircleShape),
                        scaledDp(1),
                        LocalAppColors.current.colorScheme.error,
                        CircleShape,
                    )
                        .clickable(onClick = onDismiss)
                        .padding(horizontal = scaledDp(4), vertical = scaledDp(10)),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete_plant),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = scaledDp(8))
                            .size(scaledDp(24)),
                        tint = LocalAppColors.current.colorScheme.error,
                    )
                    AppText(
                        stringResource(id = R.string.remove_plant),
                        LocalAppTypography.current.body.medium.copy(
                            color = LocalAppColors.current.colorScheme.error,
                        ),
                    )
                }
            }
            1 -> Row {
                // The weighted spacer takes all leftover width, which pushes the button to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Zero content padding lets the label sit flush, without the button's default
                // inner padding.
                Button(
                    onClick = onDismiss,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = LocalAppColors.current.textPrimary,
                    ),
                    contentPadding = PaddingValues(scaledDp(0)),
                    content = DialogButtonContent.label,
                )
            }
            else -> {
                // Factory of a composed modifier: clickable without indication.
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on onDismiss, a new handler gives a new lambda, and the same handler
                // reuses the old one. The dialog argument must be a Modifier, or the cast throws.
                val onDismiss = remember(onDismiss) { { onDismiss() } }
                (dialog as Modifier).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onDismiss,
                )
            }
        }
        }
    }
}
