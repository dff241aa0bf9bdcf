/*
 * One page of plant results, its page numbers and an end flag.
 */
package app.plants3

data class PaginatedPlants(
    val plants: List<PlantCategoryModel>,
    val currentPage: Int,
    val totalPages: Int,
    val isEndReached: Boolean
)
