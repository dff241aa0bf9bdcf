/*
 * Draws a full-width, pill-shaped button with an icon and a label, but only when hasContent is
 * true; otherwise nothing is emitted. Tapping it calls notify with a type chosen by useTracker and
 * the plant id from settings, through an ActionRunner in tier 0.
 */
package app.plant.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp
import app.R

@Composable
fun PlantAddButtonContent(
    hasContent: Boolean,
    notify: Function2<String, String, Unit>,
    useTracker: Boolean,
    settings: PlantCareResultState,
) {
    if (hasContent) {
        // Keyed on all three inputs, so the same click handler is reused across recompositions and
        // rebuilt only when one of them changes. With useTracker true a tap sends "TYPE_IDENTIFY"
        // and the plant id, otherwise "TAB_CARE" and the plant id.
        val action = remember(notify, useTracker, settings) { ActionRunner(notify, useTracker, settings) }
        Row(
            modifier = Modifier
                .padding(horizontal = scaledDp(17), vertical = scaledDp(16))
                .fillMaxWidth()
                .background(LocalAppColors.current.buttonBackground, RoundedCornerShape(scaledDp(999)))
                .clip(RoundedCornerShape(scaledDp(999)))
                .clickable(onClick = action)
                .padding(vertical = scaledDp(10)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(id = R.drawable.ic_plant_add),
                "ic_plant_add",
                tint = Color.White
            )
            Spacer(Modifier.width(scaledDp(8)))
            Text(
                text = stringResource(R.string.unknown_error),
                color = Color.White,
                style = LocalAppTypography.current.button.regular
            )
        }
    }
}
