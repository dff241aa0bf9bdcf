package app.plant.ui

import app.ads3.GardenTheme
import app.apk.signing.ApkSignatureVerifier.Companion.ToolsScreen as ToolScreen
import app.garden.PlantWithGarden
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig
import com.elrino.my_garden.ui.MyPlantEvent
import com.elrino.my_garden.ui.PlantContent as MyPlantContent
import com.elrino.my_garden.ui.MyPlantUiState
import app.viewmodel.VslToolsViewModel as ToolsViewModel

/**
 * Re-invokes the plant list content (kind 0) or the tool screen (kind 1).
 * For kind 0 the slots hold, in order: ui state, ad load state, three paging lists,
 * list state and the item callback.
 */
class PlantScreenLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val state: Any?,
    val config: Any?,
    val onToolClick: Any?,
    val onCardClick: Any?,
    val onSettingClick: Any?,
    val onBackClick: Any?,
    val onPremiumClick: Any?,
) {

    /**
     * For kind 0, the slots named after the tool screen carry the plant list arguments. config
     * holds the load state, and onToolClick, onCardClick and onSettingClick hold the three paging
     * lists in order. onBackClick holds the pager state and onPremiumClick holds the event
     * callback (My Garden's PlantContent).
     */
    constructor(
        uiState: MyPlantUiState,
        loadState: GardenTheme,
        firstPages: LazyPagingItems<Any>,
        secondPages: LazyPagingItems<Any>,
        thirdPages: LazyPagingItems<Any>,
        listState: PagerState,
        onItemClick: (MyPlantEvent) -> Unit,
        modifier: Modifier,
    ) : this(0, modifier, uiState, loadState, firstPages, secondPages, thirdPages, listState, onItemClick)

    constructor(
        modifier: Modifier,
        viewModel: ToolsViewModel,
        config: VslStyleConfig,
        onToolClick: (VslToolConfig) -> Unit,
        onCardClick: (VslBannerToolConfig) -> Unit,
        onSettingClick: () -> Unit,
        onBackClick: () -> Unit,
        onPremiumClick: () -> Unit,
    ) : this(1, modifier, viewModel, config, onToolClick, onCardClick, onSettingClick, onBackClick, onPremiumClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Casts must mirror the constructor's slot order. A mismatch only fails here, at
        // composition, with a ClassCastException.
        if (kind == 0) {
            MyPlantContent(
                state as MyPlantUiState,
                config as GardenTheme,
                onToolClick as LazyPagingItems<PlantWithGarden>,
                onCardClick as LazyPagingItems<PlantWithGarden>,
                onSettingClick as LazyPagingItems<PlantWithGarden>,
                onBackClick as PagerState,
                onPremiumClick as (MyPlantEvent) -> Unit,
                modifier,
            )
        } else {
            // Kind 1 slots match their names, in the order ToolScreen takes them.
            ToolScreen(
                modifier,
                state as ToolsViewModel,
                config as VslStyleConfig,
                onToolClick as (VslToolConfig) -> Unit,
                onCardClick as (VslBannerToolConfig) -> Unit,
                onSettingClick as () -> Unit,
                onBackClick as () -> Unit,
                onPremiumClick as () -> Unit,
            )
        }
    }
}
