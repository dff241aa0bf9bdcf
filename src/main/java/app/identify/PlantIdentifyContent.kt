/*
 * Draws a centred column holding a plant name and a single button. Tapping the button only calls
 * onIdentify, so the caller decides where identification leads.
 */
package app.identify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import com.elrino.elvomex.R

/**
 * What a diagnosis shows when it found no disease to treat: the name it found and a button that
 * identifies the plant instead.
 */
@Composable
fun PlantIdentifyContent(name: String, onIdentify: () -> Unit, modifier: Modifier) {
    // Children are spaced 16 apart and grouped with CenterVertically, so the name and button sit
    // together in the middle of the full-size area instead of spreading to its edges.
    Column(
        modifier.fillMaxSize().padding(16.scaledDp),
        verticalArrangement = Arrangement.spacedBy(16.scaledDp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(name, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.title.medium)
        // The label reuses the home identify card's string resource.
        Button(onClick = onIdentify) {
            Text(stringResource(R.string.home_card_identify))
        }
    }
}
