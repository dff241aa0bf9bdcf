/*
 * Renders the scrollable home screen from a HomeState. It draws a gradient strip, then the feature
 * cards with an optional native ad after the first card, then an optional row of care tool cards.
 * The Boolean parameters, not fields of state, decide whether the ad and the tools section appear.
 * Clicks are routed to the callbacks by matching each item's valuename string.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import app.api.NativeAdBanner
import app.theme.LocalAppTheme
import app.theme.scaledDp
import app.ui.card.HomeFeatureCard
import app.ui.tool.CareToolCard

@Composable
fun HomeContent(
    paddingValues: PaddingValues,
    state: HomeState,
    showCareToolsHeader: Boolean,
    isAdHidden: Boolean,
    isShowPrimaryAd: Boolean,
    isShowSecondaryAd: Boolean,
    onAdEvent: (String) -> Unit,
    onCardClick: () -> Unit,
    onCardInfoClick: () -> Unit,
    onCardDetailClick: () -> Unit,
    onToolClick: () -> Unit,
    onToolInfoClick: () -> Unit
) {
    // Only the top inset from paddingValues is applied. The bottom inset is not, and the trailing
    // 40 dp spacer gives room at the end instead. Padding comes before verticalScroll, so it stays
    // fixed outside the scrolling content.
    Column(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
            .padding(horizontal = 16.scaledDp)
            .verticalScroll(rememberScrollState())
    ) {
        // A thin 12 dp strip that fades from a light grey to white at the top of the scrolling
        // content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.scaledDp)
                .background(Brush.verticalGradient(listOf(Color(0xFFF8F8F8), Color.White)))
        )
        Spacer(modifier = Modifier.height(6.scaledDp))

        // Checking index 1 means the ad appears only when the list has at least two cards. With
        // one card or none, no ad is drawn even when ads are enabled.
        state.dataUiCardIdentifyHome.forEachIndexed { index, card ->
            // The native ad sits between the first and the second feature card
            if (index == 1 && !isAdHidden) {
                val shouldShowAdIntro = isShowPrimaryAd || isShowSecondaryAd
                if (shouldShowAdIntro) {
                    // The high id is used only when the primary flag is on and the secondary flag
                    // is off. Primary plus secondary, or secondary alone, use the regular id.
                    val styledAdId = if (isShowPrimaryAd && !isShowSecondaryAd) {
                        "YOUR_HIGH_NATIVE_AD_UNIT_ID"
                    } else {
                        "YOUR_NATIVE_AD_UNIT_ID"
                    }

                    NativeAdBanner(
                        styledAdId,
                        modifier = Modifier.padding(bottom = 16.scaledDp),
                        nativeAdData = state.nativeAd,
                        onAdEvent = onAdEvent
                    )
                }
            }

            // A card whose valuename matches none of the three branches still renders, but
            // clicking it does nothing.
            HomeFeatureCard(
                card.valueicon,
                card.valuebg,
                card.valuename1,
                Modifier.padding(bottom = 16.scaledDp)
            ) {
                // Routes the click to the callback of this feature
                when (card.valuename) {
                    "identify" -> onCardClick()
                    "diagnosis" -> onCardInfoClick()
                    "plant_care" -> onCardDetailClick()
                }
            }
        }

        if (showCareToolsHeader) {
            Text(
                text = stringResource(R.string.home_care_tools),
                style = LocalAppTheme.current.typography.title
            )
            Spacer(modifier = Modifier.height(18.scaledDp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(16.scaledDp)
            ) {
                // Each tool takes weight 1f, so the row is split evenly: two tools each get half
                // of the width left after the 16 dp gap.
                state.dataUiCardCareTools.forEach { tool ->
                    CareToolCard(
                        tool.valueicon,
                        tool.valuebg,
                        tool.valuename1,
                        Modifier.weight(1f)
                    ) {
                        // Routes the click to the callback of this tool
                        when (tool.valuename) {
                            "reminder" -> onToolClick()
                            "chat_ai" -> onToolInfoClick()
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(40.scaledDp))
    }
}
