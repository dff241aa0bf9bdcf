/*
 * Holds the category screen state: the current plant page, the selected category index and name,
 * the available categories, the language code and the two loading flags.
 */
package app.plants2

import app.plants3.PaginatedPlants
import app.plants3.TypeCategoryModel

data class CategoriesState(
    val paginatedPlants: PaginatedPlants,
    val typeCategoriesSelected: Int,
    val typeCategoriesCurrent: String,
    val listTypeCategories: List<TypeCategoryModel>,
    val languageCode: String,
    val isLoading: Boolean,
    val isLoadMore: Boolean
)
