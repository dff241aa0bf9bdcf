package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.plant.ui2.ResultTab
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp

/**
 * The plant result's tab row: one pill per tab, labelled by its string; the selected one is filled.
 * A tap hands its tab to [onSelect].
 */
@Composable
fun TabSelector(tabs: List<ResultTab>, selected: ResultTab, modifier: Modifier, onSelect: (ResultTab) -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(adaptiveDp(999)))
            .background(LocalAppColors.current.tabBackground),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        tabs.forEach { tab ->
            val isSelected = tab == selected
            Text(
                text = stringResource(tab.nameRes),
                modifier = Modifier.weight(1f)
                    .clip(RoundedCornerShape(adaptiveDp(999)))
                    .background(if (isSelected) LocalAppColors.current.buttonBackground else Color.Transparent)
                    .clickable { onSelect(tab) }
                    .padding(vertical = adaptiveDp(10)),
                color = if (isSelected) Color.White else LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.label.medium,
            )
        }
    }
}
