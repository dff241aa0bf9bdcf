package app.plant.ui

import adstate.AdSessionRecord
import app.plant.ui.PlantStateSetter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.elrino.my_garden.ui.GardenNativeAdsState
import com.elrino.my_garden.ui.itemsWithAd

/**
 * LazyColumn content of the plant list: items with inline ads when ads are shown,
 * followed by a shimmer item while the list refreshes or appends.
 */
class PlantScreenLazyContent(
    val adsState: GardenNativeAdsState,
    val loadState: PlantStateSetter,
    val uiState: LazyPagingItems<Any>,
    val onItemClick: (Any?) -> Unit,
    val onToolClick: (Any?) -> Unit,
    val adHost: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The ad-mixing list is used only when ads are shown, and, for an AdSessionRecord load
        // state, only once nativeAds is non-null.
        if (adsState.isShow && (loadState !is AdSessionRecord || adsState.nativeAds != null)) {
            scope.itemsWithAd(
                uiState.itemCount,
                { NativeAdListItem(adsState, loadState) },
                1,
                2,
                adsState.isShow,
            ) { index ->
                PlantListItem(index, uiState, onItemClick, onToolClick, adHost)
            }
        } else {
            // This path keys items with itemKey(). The ad path passes no key.
            scope.items(
                count = uiState.itemCount,
                key = uiState.itemKey(),
            ) { index ->
                PlantListItem(index, uiState, onItemClick, onToolClick, adHost)
            }
        }
        // Refresh takes precedence over append, so at most one shimmer item follows the list.
        if (uiState.loadState.refresh is LoadState.Loading) {
            scope.item(content = LazyItemRenderer.refreshLoadingItem)
        } else if (uiState.loadState.append is LoadState.Loading) {
            scope.item(content = LazyItemRenderer.appendLoadingItem)
        }
    }
}
