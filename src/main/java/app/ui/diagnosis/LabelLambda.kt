/*
 * Supplies composable slots that show a piece of text, chosen by an integer kind. invoke maps kind
 * 1 to Footer and any other kind to Value, replacing a null text with an empty string first. Value
 * is a single padded label. Footer stacks an icon-and-title row above the text. Each function only
 * builds and returns a lambda; composition happens where the caller runs the slot.
 */
package app.ui.diagnosis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.elrino.elvomex.R

/**
 * Provides composable slots that display a given text.
 */
object LabelLambda {
    /** The slot of [kind] over [text] as its compiled form makes it: 1 is [Footer], any other [Value]. */
    operator fun invoke(text: String?, kind: Int): @Composable () -> Unit =
        if (kind == 1) Footer(text.orEmpty()) else Value(text.orEmpty())

    /**
     * Padded 16dp on every side and drawn in the theme's onSurface colour with the regular label
     * style.
     */
    fun Value(text: String): @Composable () -> Unit = {
        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            color = LocalAppColors.current.material.onSurface,
            style = LocalAppTypography.current.label.regular,
        )
    }

    /**
     * An icon with a title, followed by [text] below them.
     */
    fun Footer(text: String): @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            // Centres the icon and the title on the same horizontal axis, whatever their heights.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_pixels),
                    contentDescription = "",
                )

                // The title comes from a fixed resource and does not depend on text. It sits 14dp
                // after the icon.
                Text(
                    text = stringResource(R.string.text_title_net),
                    modifier = Modifier.padding(start = 14.dp),
                    color = LocalAppColors.current.text,
                    style = LocalAppTypography.current.body.semiBold,
                )
            }

            // The text sits 18dp below the row. For example, invoke(null, 1) reaches here with an
            // empty string.
            Text(
                text = text,
                modifier = Modifier.padding(top = 18.dp),
                color = LocalAppColors.current.text,
                style = LocalAppTypography.current.label.medium,
            )
        }
    }
}
