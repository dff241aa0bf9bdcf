/*
 * Renders the plant care result screen and the building blocks for each result tab.
 * PlantCareScreen collects the view model's state, sends the system back gesture to onBack, and
 * hands everything to PlantCareContent. PlantCareContent builds a Scaffold with a top bar, a
 * bottom save button and the detail body. The section composables each draw one kind of tab
 * payload: scientific info, a description card, care factors, or characteristics plus risks, with
 * native ad banners placed among them.
 */
package app.plant.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel
import app.nativead.ui.NativeAdBanner
import app.nativead.ui.ScientificInfoSection
import app.plantdetail.NativePlantDetailConfig
import app.billing2.BillingManager
import app.ads.events.AdEventLogger
import app.navigation.NavActionLambda
import app.ui.diagnosis.CardShadow
import app.theme.Dimens
import app.theme.LocalAppColors as LocalColors
import app.theme.LocalAppTypography as LocalTypography
import app.R

/**
 * Sample tab payloads keyed by ResultTab, and the value type depends on the tab's DetailType:
 * INFORMATION pairs with PlantInformationDetailResult, CARE with PlantCare, and CHARACTERISTICS
 * with PlantCharacteristics. Because values are typed Any, any reader must cast according to
 * DetailType. mapOf keeps insertion order, so the tabs read in the order written here.
 */
@Suppress("UNCHECKED_CAST")
private val plantDetailsByTab: Map<ResultTab, Any> = mapOf(

    // ── Về cây ───────────────────────────────────────────────────────────
    ResultTab(R.string.about_the_plant, DetailType.INFORMATION) to PlantInformationDetailResult(
        name = "Rose",
        scientificInfos = listOf(
            ScientificInfo(R.string.care_watering,    "Rosa"),
            ScientificInfo(R.string.care_watering,    "Rosaceae"),
            ScientificInfo(R.string.care_watering,    "Rosa"),
        ),
        photos = listOf(
            "https://example.com/rose_1.jpg",
            "https://example.com/rose_2.jpg",
        ),
        about = "Hoa hồng là một trong những loài hoa được yêu thích nhất."
    ),

    // ── Cách chăm sóc ────────────────────────────────────────────────────
    ResultTab(R.string.plant_care, DetailType.CARE) to PlantCare(
        care = listOf(
            Factor(
                iconRes = R.drawable.ic_home_analyze,
                name = R.string.care_watering,
                description = "Tưới nước mỗi tuần một lần",
                value = "Cần giữ ẩm đất",
            ),
            Factor(
                iconRes = R.drawable.ic_home_analyze,
                name = R.string.care_watering,
                description = "Cần ánh sáng mặt trời đầy đủ",
                value = "Cần giữ ẩm đất",
            ),
            Factor(
                iconRes = R.drawable.ic_home_analyze,
                name = R.string.care_watering,
                description = "Ưa đất thoát nước tốt",
                value = "Cần giữ ẩm đất",
            ),
        )
    ),

    // ── Thông tin cây ────────────────────────────────────────────────────
    ResultTab(R.string.plant_characteristics, DetailType.CHARACTERISTICS) to PlantCharacteristics(
        characteristics = listOf(
            Factor(
                iconRes = R.drawable.ic_home_analyze,
                name = R.string.care_watering,
                description = "Lên đến 1,5 mét",
                value = "Cần giữ ẩm đất",
            ),
            Factor(
                iconRes = R.drawable.ic_home_analyze,
                name = R.string.care_watering,
                description = "Mùa xuân và mùa hè",
                value = "Cần giữ ẩm đất",
            ),
        ),
        risks = Factor(
            iconRes = R.drawable.ic_home_analyze,
            name = R.string.care_watering,
            description = "Không độc với người nhưng có thể gây hại nhẹ cho thú cưng",
            value = "Cần giữ ẩm đất",
        )
    ),
)


/**
 * Holds no state and only forwards its inputs. Several arguments are renamed on the way into
 * PlantDetailContent: isSaved becomes hasContent, isCompact becomes useTracker, and onChatBotClick
 * becomes notify. Check that mapping before reordering or renaming any of these parameters.
 */
@Composable
fun PlantCareContent(
    state: PlantCareResultState,
    isSaved: Boolean,
    isReady: Boolean,
    isCompact: Boolean,
    modifier: Modifier,
    onSaveToMyGarden: (String, String) -> Unit,
    onBack: () -> Unit,
    onChatBotClick: () -> Unit,
    nativeConfig: NativePlantDetailConfig
) {
    // LocalContext can only be read inside a composable, so it is resolved here once and passed
    // down to PlantDetailContent.
    val context = LocalContext.current

    // The content lambda's argument is the padding the Scaffold reserves for the top and bottom
    // bars. It is forwarded as padding so the detail body is not drawn underneath either bar.
    Scaffold(
        modifier = modifier,
        topBar = { TopBarContent(Dimens.toolbarExtraLight, state, onBack) },
        bottomBar = { PlantAddButtonContent(isReady, onSaveToMyGarden, isSaved, state) },
        content = {
            PlantDetailContent(
                context = context,
                settings = state,
                hasContent = isSaved,
                config = nativeConfig,
                useTracker = isCompact,
                notify = onChatBotClick,
                padding = it
            )
        }
    )

}

@Composable
fun PlantCareScreen(
    modifier: Modifier,
    viewModel: PlantDetailViewModel = koinViewModel(),
    isSaved: Boolean,
    isReady: Boolean,
    isCompact: Boolean,
    onSaveToMyGarden: (fullNameScientific: String, plantId: String) -> Unit,
    onBack: () -> Unit,
    onChatBotClick : () -> Unit,
    nativeConfig: NativePlantDetailConfig
) {
    // collectAsState subscribes to the view model's state, and the screen recomposes each time a
    // new PlantCareResultState is emitted.
    val state by viewModel.state.collectAsState()
    // While this screen is in composition, the system back action goes to the same onBack that the
    // top bar uses, so both ways of leaving behave the same.
    BackHandler { onBack() }
    PlantCareContent(
        state = state,
        isSaved = isSaved,
        isReady = isReady,
        isCompact = isCompact,
        modifier = modifier,
        onSaveToMyGarden = onSaveToMyGarden,
        onBack = onBack,
        onChatBotClick = onChatBotClick,
        nativeConfig = nativeConfig
    )
}

/**
 * Wraps ScientificInfoSection in a top-start Column so that the caller's modifier applies to the
 * whole block.
 */
@Composable
fun ScientificInfoContent(scientificInfo : List<ScientificInfo>, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScientificInfoSection(scientificInfo)
    }
}

/**
 * Shows the about text inside a CardShadow with a corner radius of 30. Top padding of 16 is added
 * before fillMaxWidth, so the card spans the full width below that gap.
 */
@Composable
fun DescriptionSection(modifier: Modifier, descriptionAbout : String) {
    CardShadow(
        cornerRadius = Dimens.dp(30),
        modifier = modifier
            .padding(top = Dimens.dp(16))
            .fillMaxWidth()
    , content = {
        Text(
            text = descriptionAbout,
            color = LocalColors.current.textColor,
            style = LocalTypography.current.medium.regular,
        )
    })
}

@Composable
fun PlantCareSection(plantCare: PlantCare,  modifier: Modifier, nativeConfig: NativePlantDetailConfig) {

    // The banner appears only while BillingManager's isAcknowledging is false. It sits outside the
    // Column, so it does not get the caller's modifier and its position is decided by the parent
    // layout.
    if (!BillingManager.getInstance().isAcknowledging) { NativeAdBanner(nativeConfig, Modifier.padding(top = Dimens.dp(16))) }
    Column(
        modifier = modifier.padding(top = Dimens.dp(16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Each care Factor is drawn through renderFactorAd in list order. An empty care list
        // leaves the Column blank apart from its padding.
        plantCare.care.forEach { fact ->
            AdEventLogger.renderFactorAd(
                fact = fact,
            )
        }
    }
}

@Composable
fun CharacteristicsSection(plantCharacteristics: PlantCharacteristics, modifier: Modifier, nativeConfig: NativePlantDetailConfig) {
    Spacer(Modifier.height(Dimens.dp(16)))
    // This banner has no billing check, unlike the one in PlantCareSection, so it is always shown,
    // after a 16-unit spacer.
    NativeAdBanner(nativeConfig)
    Column(
        modifier = modifier.padding(top = Dimens.dp(16)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val characteristicsHeadline = stringResource(R.string.plant_characteristics)
        Text(
            text = characteristicsHeadline,
            color = LocalColors.current.disableTextColor,
            style = LocalTypography.current.medium.semiBold
        )

        Spacer(Modifier.height(Dimens.dp(16)))
        // Characteristic factors are drawn in list order beneath the headline. The risks block
        // follows them whatever the list holds, even when it is empty.
        plantCharacteristics.characteristics.forEach { fact ->
            AdEventLogger.renderFactorAd(
                fact = fact,
            )
        }

        val plantRisksHeadline = stringResource(R.string.plant_risks)

        Text(
            text = plantRisksHeadline,
            color = LocalColors.current.disableTextColor,
            style = LocalTypography.current.medium.semiBold
        )
        Spacer(Modifier.height(Dimens.dp(16)))
        // risks is a single Factor rather than a list, so it is drawn once with isSingle set to
        // true.
        AdEventLogger.renderFactorAd(
            fact = plantCharacteristics.risks,
            isSingle = true,
        )

    }


}
