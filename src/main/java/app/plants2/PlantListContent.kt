/*
 * Supplies the LazyColumn content: one row per plant in the current page, keyed and typed by
 * PlantItemKeyProvider and drawn by PlantItemContent.
 */
package app.plants2

import androidx.compose.foundation.lazy.LazyListScope
import app.navigation.PlantSelectLambda
import app.plants3.PaginatedPlants

class PlantListContent(
    private val paginatedPlants: PaginatedPlants,
    private val isLoading: Boolean,
    private val state: PlantSelectLambda,
    private val isLoadMore: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The count follows plants.size even while loading, so an empty list shows no
        // placeholders. Keys combine the plant id, its position and the current page.
        p1.items(
            count = paginatedPlants.plants.size,
            key = PlantItemKeyProvider(paginatedPlants, 0),
            contentType = PlantItemKeyProvider(paginatedPlants, 1)
        ) { index ->
            PlantItemContent(
                paginatedPlants = paginatedPlants,
                isLoading = isLoading,
                state = state,
                isLoadMore = isLoadMore,
                index = index
            )
        }

    }
}
