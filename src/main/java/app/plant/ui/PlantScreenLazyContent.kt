package app.plant.ui

import app.ads3.AppShutdown as AdSessionRecord
import app.ads3.GardenTheme
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.elrino.my_garden.ui.GardenNativeAd as NativeAdListItem
import com.elrino.my_garden.ui.GardenNativeAdsState
import com.elrino.my_garden.ui.itemsWithAd

/**
 * LazyColumn content of the plant list: items with inline ads when ads are shown,
 * followed by a shimmer item while the list refreshes or appends.
 */
class PlantScreenLazyContent(
    val adsState: GardenNativeAdsState,
    val loadState: GardenTheme,
    val uiState: LazyPagingItems<Any>,
    val onItemClick: (Any?) -> Unit,
    val onToolClick: (Any?) -> Unit,
    val adHost: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The ad-mixing list is used only when ads are shown, and, once the ad load gave up
        // (AppShutdown), only while nativeAds is non-null.
        if (adsState.isShow && (loadState !is AdSessionRecord || adsState.nativeAds != null)) {
            scope.itemsWithAd(
                uiState.itemCount,
                { NativeAdListItem(adsState, loadState) },
                1,
                2,
                adsState.isShow,
            ) { index ->
                PlantListRenderer(uiState, onItemClick, onToolClick, adHost, 0).Content(index)
            }
        } else {
            // This path keys items with itemKey(). The ad path passes no key.
            scope.items(
                count = uiState.itemCount,
                key = uiState.itemKey(),
            ) { index ->
                PlantListRenderer(uiState, onItemClick, onToolClick, adHost, 0).Content(index)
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
