package app.plants2

import app.plants3.PaginatedPlants

// kind 0 yields the item key, any other kind the item's content type
class PlantItemKeyProvider(
    private val paginatedPlants: PaginatedPlants,
    private val kind: Int
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return when (kind) {
            // Lazy lists reject duplicate keys; index and page keep repeated plantIds distinct.
            0 -> "${paginatedPlants.plants[p1].plantId}-${p1}-${paginatedPlants.currentPage}}"
            else -> paginatedPlants.plants[p1]::class
        }
    }
}
