/*
 * Turns UI callbacks into view-model intents, reading the language code from the CategoriesState
 * held in useCase.
 */
package app.plants2

import app.plants3.TypeCategoryModel
import androidx.compose.runtime.State as Z_2

class CategorySelectionHandler(
    private val viewModel: GardenViewModel,
    private val useCase: Z_2<*>
) : (TypeCategoryModel) -> Unit {

    /**
     * Sends the selection intent first, then a GetNewListPlant for the same category at its
     * default page 1. useCase must hold a CategoriesState or the cast throws.
     */
    override fun invoke(p1: TypeCategoryModel) {
        viewModel.handleIntent(
            SelectedTypeCategories(p1.category)
        )
        val currentState = useCase.value as CategoriesState
        val languageCode = currentState.languageCode
        viewModel.handleIntent(
            GetNewListPlant(
                categoryName = p1.category,
                languageCode = languageCode
            )
        )

    }
}

class LoadMoreHandler(
    private val viewModel: GardenViewModel,
    private val useCase: Z_2<*>
) : (String) -> Unit {

    /**
     * Requests the next page for the given category name.
     */
    override fun invoke(p1: String) {
        val currentState = useCase.value as CategoriesState
        val languageCode = currentState.languageCode
        viewModel.handleIntent(
            LoadMorePlant(
                categoryName = p1,
                languageCode = languageCode
            )
        )
    }
}
