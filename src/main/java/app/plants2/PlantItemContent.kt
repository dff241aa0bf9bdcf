/*
 * Renders one list row: facebookAdBadge while loading, otherwise the plant at index as a card with
 * a remembered select action.
 */
package app.plants2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.SwitchAction
import app.navigation.PlantSelectLambda
import app.plants3.PaginatedPlants
import app.plant.card.CategoryPlantCard as l_2
import com.elrino.my_garden.ui.ShimmerCard as facebookAdBadge

@Composable
fun LazyItemScope.PlantItemContent(
    paginatedPlants: PaginatedPlants,
    isLoading: Boolean,
    state: PlantSelectLambda,
    isLoadMore: Boolean,
    index: Int,
) {
    // While loading, plants is never read, so every counted row shows a placeholder instead.
    if (isLoading) {
        facebookAdBadge()
    } else {
        val item =  paginatedPlants.plants[index]
        // The fourth argument is true only on the last plant while isLoadMore is set, e.g. index 9
        // of 10 plants.
        l_2.a(
            item,
            remember(item, state) {
                SwitchAction(27, item, state)
            },
            0,
            index == paginatedPlants.plants.lastIndex && isLoadMore,
            null
        )
    }
}
