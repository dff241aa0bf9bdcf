/*
 * Collects the result of d_2.Y over a LatestItemSupplier built from injectedDb. Each value goes to
 * a CategoryCollector that carries the captured loading flags, page data, load-more callback and
 * language code.
 */
package app.plants2

import app.plants3.PaginatedPlants
import B0.F_2
import Q0.d_2

class PlantsFlowCollector(
    private val injectedDb: F_2,
    private val isLoading: Boolean,
    private val isLoadMore: Boolean,
    private val paginatedPlants: PaginatedPlants,
    private val state: (String) -> Unit,
    private val languageCode: String
) {
    suspend fun collectPlants() {
        d_2.Y(
            LatestItemSupplier(injectedDb, 0)
        ).collect(
            CategoryCollector(
                isLoading,
                isLoadMore,
                paginatedPlants,
                state,
                languageCode
            )
        )
    }
}
