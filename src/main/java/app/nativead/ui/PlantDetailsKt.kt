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
import app.activity.LocalActivity
import app.ads3.GardenTheme
import app.apk.signing.ApkSignatureVerifier
import app.assets.RoomQueryFactory
import app.billing2.BillingManager
import app.helpers.AppHelpers
import app.modifiers.StatefulModifiers
import app.navigation.NavActionLambda
import app.nativead2.NativeAdRepository
import app.nativeviews.AdStateContent
import app.nativeviews.LifecycleEffectHandler
import app.panels.GardenPanel
import app.plant.ui2.PlantCareScreens
import app.plant.ui2.PlantInformation2
import app.plant.ui2.ScientificInfo
import app.plantdetail.NativePlantDetailConfig
import app.elvomex.callbacks.CaseDispatchFunction1
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.scaledDp
import app.ui.ScreenContentLambda
import app.ui.diagnosis.DiagnosisComposables
import plant.detail.PlantDetailDiagnoseSummary

@Composable
fun ChatBotButton(
    modifier: Modifier,
    onChatBotClick: NavActionLambda
) {
    DiagnosisComposables.CardShadow(
        elevation = scaledDp(30),
        modifier = modifier.fillMaxWidth(),
        content = ScreenContentLambda(onChatBotClick, 1)
    )
    // The spacer adds 16 below the button inside the caller's column, so every button gets the
    // same bottom gap.
    Spacer(modifier = Modifier.height(scaledDp(16)))
}

val sampleScientificInfo: List<ScientificInfo> = listOf(
    ScientificInfo(0, "Rosa"),
    ScientificInfo(0, "Rosaceae"),
    ScientificInfo(0, "Rosa indica")
)

@Composable
fun ScientificInfoSection(
    scientificInfo: List<ScientificInfo>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.Start
    ) {
        for (p in scientificInfo) {
            // The entry's value is passed as the label's string resource id and its name as the
            // shown text. Swapping them would resolve the wrong resource.
            InfoRow(Modifier, p.value, p.name)
        }
    }
}

@Composable
fun ImageRow(
    images: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = scaledDp(16)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppHelpers.ImageBadge(
                painter = ApkSignatureVerifier.painterResource(R.drawable.icon_photo),
                contentDescription = "icon_photo",
                modifier = Modifier.size(scaledDp(24))
            )
            Text(
                text = RoomQueryFactory.stringResource(R.string.plant_info_photos_label),
                modifier = Modifier.padding(start = scaledDp(12)),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.label.medium
            )
        }
        Row(
            modifier = StatefulModifiers.applyFoundationEffect(
                data = Modifier.padding(start = scaledDp(16), end = scaledDp(5)),
                defaultState = StatefulModifiers.rememberDefaultState()
            ),
            horizontalArrangement = Arrangement.spacedBy(scaledDp(10)),
            verticalAlignment = Alignment.Top
        ) {
            // Exactly three cards are drawn, each given the full images list and its index. The
            // last card adds 7 end padding, so with the Row's end padding of 5 the trailing gap is
            // 5 + 7 = 12.
            for (index in 0..<3) {
                DiagnosisComposables.CardShadow(
                    modifier = Modifier
                        .padding(end = scaledDp(if (index == 2) 7 else 0))
                        .size(scaledDp(139), scaledDp(116)),
                    elevation = scaledDp(30),
                    content = CareSourceProvider(images, index)
                )
            }
        }
    }
}

@Composable
fun NativeAdBanner(
    nativeConfig: NativePlantDetailConfig,
    modifier: Modifier = Modifier
) {
    // While billing reports isAcknowledging, only a zero-size spacer is emitted and no ad helper
    // is created, so nothing is loaded or shown.
    if (BillingManager.getInstance().isAcknowledging) {
        Spacer(modifier = Modifier.size(scaledDp(0)))
        return
    }
    // The cast throws if the current activity is null or not an Activity.
    val activity = LocalActivity.current as Activity
    // remember keeps one helper across recompositions. It has no keys, so a later nativeConfig on
    // the same call site still uses the helper built from the first one.
    val nativeAdHelper = remember { NativeAdRepository.createHelper(activity, nativeConfig) }
    val gardenStateFlow = GardenPanel.collectState(nativeAdHelper.stateFlow)
    // The dispatch action is rebuilt only when the config or helper changes, and
    // LifecycleEffectHandler is keyed on Unit.
    val action = remember(nativeConfig, nativeAdHelper) {
        CaseDispatchFunction1(9, nativeConfig, nativeAdHelper)
    }
    LifecycleEffectHandler(Unit, null, action)
    val loadedAd =
        NativeAdRepository.ads[nativeConfig.keyNative]
    // The cast throws ClassCastException if the collected state is not a GardenTheme.
    val value = gardenStateFlow.value as GardenTheme
    AdStateContent(modifier.padding(horizontal = scaledDp(16)), loadedAd, value)
}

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
        PlantCareScreens.ScientificInfoList(
            scientificInfo,
            Modifier.padding(horizontal = scaledDp(16))
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        // When acknowledging, nothing is emitted here, not even the zero-size spacer
        // NativeAdBanner would add itself.
        if (!BillingManager.getInstance().isAcknowledging) {
            NativeAdBanner(
                nativeConfig,
                modifier = Modifier.padding(top = scaledDp(16))
            )
        }
        ImageRow(images = data.images)
        Spacer(modifier = Modifier.height(scaledDp(16)))
    }
}

@Composable
fun PlantInfoScreen(
    plantInformation: PlantInformation2,
    onChatBotClick: NavActionLambda,
    showChatBot: Boolean,
    nativeConfig: NativePlantDetailConfig,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.padding(top = scaledDp(16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = plantInformation.name,
            modifier = Modifier.padding(horizontal = scaledDp(16)),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title.medium
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        PlantCareScreens.ScientificInfoList(
            plantInformation.scientificInfos,
            modifier = Modifier.padding(horizontal = scaledDp(16))
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        // Called unconditionally; this relies on NativeAdBanner's own acknowledging check.
        NativeAdBanner(nativeConfig = nativeConfig)
        Spacer(modifier = Modifier.height(scaledDp(16)))
        ImageRow(images = plantInformation.photos)
        PlantCareScreens.DescriptionSection(Modifier.padding(horizontal = scaledDp(16)), description = plantInformation.about)
        Spacer(modifier = Modifier.height(scaledDp(16)))
        if (showChatBot) {
            ChatBotButton(modifier = Modifier.padding(horizontal = scaledDp(16)), onChatBotClick = onChatBotClick)
        }
    }
}

@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    nameResId: Int,
    content: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label column takes 3 of 7 weight parts and is cut with an ellipsis on one line.
        val name = RoomQueryFactory.stringResource(nameResId)
        Text(
            text = name,
            modifier = Modifier.weight(3f),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body.small
        )
        // The value takes the other 4 of 7 parts, prefixed with a colon and three spaces, and is
        // clipped to one line with no ellipsis.
        Text(
            text = ":   $content",
            modifier = androidx.compose.foundation.a.c(
                Modifier.padding(end = scaledDp(10)).weight(4f),
                300,
                0,
                60
            ),
            color = LocalAppColors.current.textPrimary,
            maxLines = 1,
            style = LocalAppTypography.current.body.small
        )
    }
}
