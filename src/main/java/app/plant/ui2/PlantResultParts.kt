package app.plant.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.ads.events.AdEventLogger
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp
import app.ui.compose.TopBarMode

/** The plant result's top bar, [height] high: back, then the plant's name. */
@Composable
fun TopBarContent(height: Dp, state: PlantCareResultState, onBack: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(height)) {
        app.ui.compose.TopBarContent(
            TopBarMode.BackTitle, null, null, onBack, state.fullNameScientific.orEmpty(),
            LocalAppTypography.current.title.medium.copy(color = LocalAppColors.current.textPrimary), null, null,
        )
    }
}

/**
 * One care fact of the plant result: its icon and care label, then its value and description.
 * [isSingle] (the risks fact) leaves out the gap below it.
 */
@Composable
fun AdEventLogger.renderFactorAd(fact: Factor, isSingle: Boolean = false, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (fact.iconRes != 0) Image(painterResource(fact.iconRes), null, Modifier.size(adaptiveDp(24)))
            if (fact.name != 0) {
                Text(stringResource(fact.name), Modifier.padding(start = adaptiveDp(12)), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.label.medium)
            }
        }
        if (fact.value.isNotEmpty()) Text(fact.value, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body.small)
        if (fact.description.isNotEmpty()) Text(fact.description, color = LocalAppColors.current.textColor, style = LocalAppTypography.current.body.medium)
        if (!isSingle) Spacer(Modifier.height(adaptiveDp(16)))
    }
}
