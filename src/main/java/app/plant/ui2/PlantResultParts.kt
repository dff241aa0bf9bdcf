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
import androidx.compose.runtime.currentComposer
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
 * One care fact of the plant result: AdEventLogger.FactorItem (its card: icon, care label and value,
 * a tap opens its description). [isSingle] (the risks fact) shows it read-only.
 */
@Composable
fun AdEventLogger.renderFactorAd(fact: Factor, isSingle: Boolean = false, modifier: Modifier = Modifier) {
    FactorItem(fact, isSingle, modifier, currentComposer, 0, 0)
}
