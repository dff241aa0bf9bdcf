/*
 * Draws the plant result's information column: the plant name, its scientific rows, a native ad
 * banner, a three-photo strip, the description and, when asked for, the chatbot button.
 * PlantInfoScreen stacks these parts in that order with 16-unit gaps. ScientificInfoSection and
 * InfoRow turn label resource ids and values into two-column rows. NativeAdBanner builds one
 * NativeAdHelper per composition, asks it for an ad on every lifecycle start, and hands the loaded
 * ad and the helper's state to the ad-state composable.
 */
package app.nativead.ui

// The plant result's information parts, moved here from PlantDetailsKt.kt (which stays out of the
// build then; PlantContent, the chatbot button and the sample list stay there).
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.LifecycleStartEffect
import app.R
import app.ads.GardenNativeAdData
import app.ads3.GardenTheme
import app.billing2.BillingManager
import app.nativead2.NativeAdHelper
import app.plant.ui2.DescriptionSection
import app.plant.ui2.PlantInformation2
import app.plant.ui2.ScientificInfo
import app.plant.ui2.ScientificInfoContent
import app.plantdetail.NativePlantDetailConfig
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp
import app.ui.diagnosis.CardShadow
import coil3.compose.AsyncImage
import com.elrino.my_garden.ui.MyGardenNative as AdStateContent
import java.lang.ref.WeakReference

@Composable
fun ScientificInfoSection(
    scientificInfo: List<ScientificInfo>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets fillMaxSize added, so the rows span the space they are given.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(scaledDp(16)),
        horizontalAlignment = Alignment.Start
    ) {
        for (p in scientificInfo) {
            // The entry's name is the label's string resource id and its value the shown text.
            InfoRow(Modifier, p.name, p.value)
        }
    }
}

@Composable
fun ImageRow(
    images: List<String>,
    modifier: Modifier = Modifier
) {
    // The column's own modifier is built fresh, and the image strip below scrolls horizontally
    // inside it.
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
            Image(
                painter = painterResource(R.drawable.icon_photo),
                contentDescription = "icon_photo",
                modifier = Modifier.size(scaledDp(24))
            )
            Text(
                text = stringResource(R.string.plant_info_photos_label),
                modifier = Modifier.padding(start = scaledDp(12)),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.label.medium
            )
        }
        Row(
            modifier = (
                Modifier.padding(start = scaledDp(16), end = scaledDp(5))).horizontalScroll(
                rememberScrollState()
            ),
            horizontalArrangement = Arrangement.spacedBy(scaledDp(10)),
            verticalAlignment = Alignment.Top
        ) {
            // Exactly three cards are drawn whatever the list holds: getOrNull gives null past the
            // end, so with one photo, cards 1 and 2 get a null image model. Only the last card
            // gets 7 extra end padding, which with the row's end padding of 5 leaves 12 after it.
            for (index in 0..<3) {
                CardShadow(
                    modifier = Modifier
                        .padding(end = scaledDp(if (index == 2) 7 else 0))
                        .size(scaledDp(139), scaledDp(116)),
                    cornerRadius = scaledDp(30),
                    content = { AsyncImage(images.getOrNull(index), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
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
    // While billing is acknowledging, only a zero-size spacer is composed and the function returns
    // early, so no helper is made and no ad is requested.
    if (BillingManager.getInstance().isAcknowledging) {
        Spacer(modifier = Modifier.size(scaledDp(0)))
        return
    }
    val activity = LocalActivity.current as Activity
    // remember has no keys, so the helper is created once and later nativeConfig changes do not
    // rebuild it. The high-floor id is passed only when its switch is on; an empty id is passed as
    // null, the same as a switched-off one.
    val nativeAdHelper = remember { NativeAdHelper(WeakReference(activity), if (nativeConfig.isShowNativeHighFloor) nativeConfig.nativeHighFloorId.ifEmpty { null } else null, nativeConfig.nativeNormalId) }
    // Collecting the helper's state makes this composable recompose whenever that state changes.
    val gardenStateFlow = nativeAdHelper.stateFlow.collectAsState()
    val loaded = remember { mutableStateOf<GardenNativeAdData?>(null) }
    // Keyed on Unit, the effect runs again on every ON_START, so coming back to the screen asks
    // for an ad again. The stop and dispose block is empty, so nothing is released here.
    LifecycleStartEffect(Unit) {
        // Either native shown asks the helper for an ad (the preloaded-ad path is the ad library's).
        if (nativeConfig.isShowNativeHighFloor || nativeConfig.isShowNativeNormal) {
            // Only the loaded callback is used, storing the ad in state; the error and impression
            // callbacks do nothing.
            nativeAdHelper.loadAd({ loaded.value = it }, {}, {})
        }
        onStopOrDispose {}
    }
    // Null until the first load callback fires, so the ad content is first drawn with no ad.
    val loadedAd =
        loaded.value
    // The cast expects the helper's state to be a GardenTheme; any other value would throw here.
    val value = gardenStateFlow.value as GardenTheme
    // The caller's modifier gets 16 horizontal padding before it is passed on with the ad and its
    // state.
    AdStateContent(modifier.padding(horizontal = scaledDp(16)), loadedAd, value)
}

@Composable
fun PlantInfoScreen(
    plantInformation: PlantInformation2,
    onChatBotClick: () -> Unit,
    showChatBot: Boolean,
    nativeConfig: NativePlantDetailConfig,
    modifier: Modifier = Modifier
) {
    // The ad banner sits between the scientific rows and the photo strip; the photo strip adds its
    // own side padding, while the other parts get 16 each.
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
        ScientificInfoContent(
            plantInformation.scientificInfos,
            modifier = Modifier.padding(horizontal = scaledDp(16))
        )
        Spacer(modifier = Modifier.height(scaledDp(16)))
        NativeAdBanner(nativeConfig = nativeConfig)
        Spacer(modifier = Modifier.height(scaledDp(16)))
        ImageRow(images = plantInformation.photos)
        DescriptionSection(Modifier.padding(horizontal = scaledDp(16)), descriptionAbout = plantInformation.about)
        Spacer(modifier = Modifier.height(scaledDp(16)))
        // The button is composed only when showChatBot is true; otherwise the column ends after
        // the description's spacer.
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
    // Weights 3 and 4 split the row width between label and value as 3/7 and 4/7; in a 350-wide
    // row, that is 150 for the label and 200 for the value, which includes its 10 end padding.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is looked up from its string resource id and cut off with an ellipsis after
        // one line.
        val name = stringResource(nameResId)
        Text(
            text = name,
            modifier = Modifier.weight(3f),
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body.small
        )
        // The value is prefixed with a colon and three spaces, and it is limited to one line with
        // the default clipping instead of an ellipsis.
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
