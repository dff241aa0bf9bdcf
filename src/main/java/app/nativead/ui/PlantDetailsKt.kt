/*
 * Builds parts of a plant detail screen in Compose. PlantContent stacks the plant's name, its
 * scientific info, an optional native ad banner and an image row in one column, with all spacing
 * scaled through scaledDp. ChatBotButton shows a full-width shadowed card and adds its own gap
 * beneath it.
 */
package app.nativead.ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ads3.GardenTheme
import app.apk.signing.ApkSignatureVerifier
import app.assets.RoomQueryFactory
import app.billing2.BillingManager
import app.helpers.AppHelpers
import app.nativead2.NativeAdRepository
import app.plant.ui2.PlantInformation2
import app.plant.ui2.ScientificInfo
import app.plantdetail.NativePlantDetailConfig
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp
import app.plant.ui2.ScientificInfoContent
import plant.detail.PlantDetailFeatureDiagnoseSummary as PlantDetailDiagnoseSummary
import app.ui.ScreenContentLambda
import app.ui.diagnosis.DiagnosisComposables

/**
 * Callers only pass a modifier and a click handler, and the button always takes the full width.
 */
@Composable
fun ChatBotButton(
    modifier: Modifier,
    onChatBotClick: () -> Unit
) {
    // The card's content comes from ScreenContentLambda, built from the click handler and the
    // constant 1, then cast to a composable lambda.
    DiagnosisComposables.CardShadow(
        cornerRadius = scaledDp(30),
        modifier = modifier.fillMaxWidth(),
        content = ScreenContentLambda(onChatBotClick, 1) as @Composable () -> Unit
    )
    // This spacer belongs to the button, so anything placed after it is pushed down by a further
    // 16 scaled units.
    Spacer(modifier = Modifier.height(scaledDp(16)))
}

/**
 * Three fixed entries, each built with 0 as its first argument, in the form PlantContent takes as
 * scientificInfo.
 */
val sampleScientificInfo: List<ScientificInfo> = listOf(
    ScientificInfo(0, "Rosa"),
    ScientificInfo(0, "Rosaceae"),
    ScientificInfo(0, "Rosa indica")
)

@Composable
fun PlantContent(
    data: PlantDetailDiagnoseSummary,
    modifier: Modifier = Modifier,
    scientificInfo: List<ScientificInfo>,
    nativeConfig: NativePlantDetailConfig
) {
    Column(
        modifier = Modifier.padding(top = scaledDp(16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.basicInfo.name,
            modifier = Modifier.padding(horizontal = scaledDp(16)),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title.medium
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        ScientificInfoContent(
            scientificInfo,
            Modifier.padding(horizontal = scaledDp(16))
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        // The banner is composed only while BillingManager's isAcknowledging is false, and the
        // check is read again on each recomposition.
        if (!BillingManager.getInstance().isAcknowledging) {
            NativeAdBanner(
                nativeConfig,
                modifier = Modifier.padding(top = scaledDp(16))
            )
        }
        // The images always come last, whether or not the banner above them is shown.
        ImageRow(images = data.images)
        Spacer(modifier = Modifier.height(scaledDp(16)))
    }
}
