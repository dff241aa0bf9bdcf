/*
 * Draws the category screen: a horizontally scrolling row of category cards, the selected
 * category's title, and a lazy list of plants below it. A card click only passes the chosen model
 * to onTypeCategoryClick. The caller owns selectedIndex and the plant data, so this composable
 * keeps no state beyond the row's scroll position. The list items are built by PlantListContent,
 * and injectedDb is passed in as the list state.
 */
package app.plants2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.PlantSelectLambda
import app.plants3.PaginatedPlants
import app.plants3.TypeCategoryModel
import B0.F_2
import app.theme.Dimens
import app.theme.LocalAppTheme
import app.util.TypeCategoryCard

@Composable
fun CategoriesContent(
    typeCategories: List<TypeCategoryModel>,
    selectedIndex: Int,
    injectedDb: F_2,
    paginatedPlants: PaginatedPlants,
    isLoading: Boolean,
    state: PlantSelectLambda,
    isLoadMore: Boolean,
    onTypeCategoryClick: (TypeCategoryModel) -> Unit,
    paddingValues: PaddingValues,
) {

    Column(
        modifier = Modifier
            .padding(paddingValues)
    ) {
        Spacer(modifier = Modifier.height(Dimens.dp(17)))
        Row(
            modifier = Modifier
                .padding(start = Dimens.dp(16))
                .horizontalScroll(rememberScrollState())
        ) {
            // A card is highlighted when its position matches selectedIndex. Its click lambda is
            // remembered per callback and category, so each card keeps the same onClick across
            // recompositions.
            typeCategories.forEachIndexed { index, typeCategory ->
                val isSelected = index == selectedIndex
                TypeCategoryCard(
                    typeCategoryModel = typeCategory,
                    fontColor = isSelected,
                    0,
                    modifier = Modifier.padding(end = Dimens.dp(12)),
                    onClick = remember(onTypeCategoryClick, typeCategory) {
                        { onTypeCategoryClick(typeCategory) }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.dp(12)))

        // selectedIndex must be a valid index into typeCategories; an empty list or an
        // out-of-range value makes this lookup throw.
        val itemModel = typeCategories[selectedIndex]
        val category = stringResource(itemModel.nameCategory)
        Text(
            text = category,
            modifier = Modifier.padding(horizontal = Dimens.dp(16)),
            style = LocalAppTheme.current.typography.title
        )
        Spacer(modifier = Modifier.height(Dimens.dp(12)))

        LazyColumn(
            modifier = Modifier.padding(horizontal = Dimens.dp(16)),
            state = injectedDb,
            content = remember(paginatedPlants, isLoading, state, isLoadMore) {
                PlantListContent(
                    paginatedPlants = paginatedPlants,
                    isLoading = isLoading,
                    state = state,
                    isLoadMore = isLoadMore
                )
            }
        )
    }
}
