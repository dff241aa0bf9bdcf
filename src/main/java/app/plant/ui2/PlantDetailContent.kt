/*
 * Shows a plant result screen in one vertically scrolling column: a cropped thumbnail at the top,
 * an optional tab bar, and the section for the selected tab. settings.tabs maps tab keys to
 * content objects. The selected key lives in remembered state, so choosing a tab in the bar
 * recomposes the screen and swaps the section below it. The runtime type of the selected content
 * decides which composable draws that section.
 */
package app.plant.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.R
import app.plantdetail.NativePlantDetailConfig
import app.nativead.ui.PlantInfoScreen
import app.tabs.TabSelector
import app.theme.adaptiveDp as scaledDp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder

@Composable
fun PlantDetailContent(
    context: Context,
    settings: PlantCareResultState,
    hasContent: Boolean,
    notify: () -> Unit,
    useTracker: Boolean,
    config: NativePlantDetailConfig,
    padding: PaddingValues,
) {
    val sources = settings.tabs
    // Starts on the first key of tabs, so tabs must not be empty or first() throws. The state is
    // not keyed on settings, so it keeps the old key if settings changes.
    var local = remember { mutableStateOf(sources.keys.first()) }
    // Is null if the remembered key is missing from the map, and null falls to the empty else
    // branch, so no section is shown.
    var selected2 = sources[local.value]

    Column(modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(settings.thumbnail)
                .placeholder(R.drawable.diagnose_thumbnail_placeholder)
                .crossfade(200)
                .build(),
            contentDescription = "Plant thumbnail",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = scaledDp(16))
                .padding(horizontal = scaledDp(16))
                .aspectRatio(1.65f)
                .clip(RoundedCornerShape(scaledDp(30))),
            contentScale = ContentScale.Crop,
        )
        // The tab bar appears only when hasContent is false; when it is true, the first tab stays
        // selected.
        if (!hasContent) {
            Spacer(Modifier.height(scaledDp(16)))
            TabSelector(
                sources.keys.toList(),
                local.value,
                Modifier.padding(horizontal = scaledDp(16)),
                { local.value = it })
        }
        // Only the information section receives notify and useTracker; any other content type
        // draws nothing.
        when (selected2) {
            is PlantInformation2 -> {
                PlantInfoScreen(
                    selected2,
                    notify,
                    useTracker,
                    config,
                    Modifier,
                )
            }

            is PlantCare -> {
                PlantCareSection(
                    plantCare = selected2,
                    modifier = Modifier.padding(horizontal = scaledDp(16)),
                    nativeConfig = config,
                )
            }

            is PlantCharacteristics -> {
                CharacteristicsSection(
                    plantCharacteristics = selected2,
                    modifier = Modifier.padding(horizontal = scaledDp(16)),
                    nativeConfig = config,
                )
            }

            else -> {}
        }
    }
}
