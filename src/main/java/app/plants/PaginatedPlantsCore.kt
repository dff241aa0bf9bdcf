package app.plants

data class PaginatedPlantsCore(
    val plants: List<PlantCategoryModel>,
    val currentPage: Int,
    val totalPages: Int,
    val isEndReached: Boolean
) {

    /**
     * Keeps plants and currentPage; only totalPages and isEndReached are replaced.
     */
    fun copyWithPage(totalPages: Int, isEndReached: Boolean) =
        copy(totalPages = totalPages, isEndReached = isEndReached)
}
