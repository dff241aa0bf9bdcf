package app.plants

data class PaginatedPlantsCore(
    val isEndReached: Boolean,
    val currentPage: Int,
    val totalPages: Int,
    val plants: List<PlantCategoryModel>
) {
    /** The end flag under the name the paging collector reads. */
    val isLastPage: Boolean get() = isEndReached

    /**
     * Keeps plants and currentPage; only totalPages and isEndReached are replaced.
     */
    fun copyWithPage(totalPages: Int, isEndReached: Boolean) =
        copy(totalPages = totalPages, isEndReached = isEndReached)
}
