/*
 * Builds the plant categories screen from GardenViewModel's UI state. PlantTypeScreen collects
 * that state and passes its fields by position to PaginatedPlantList, along with two handlers
 * built from the view model and the state. PaginatedPlantList makes one list state, starts a
 * paging collector and a category-change refresh on it, and gives everything to CategoriesContent
 * inside a Scaffold. TypeCategoryCard draws one category as a clickable circle holding a cached
 * thumbnail, a dark fade and the name, with a gradient ring when fontColor is true.
 */
package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.plants2.CategoriesContent
import app.plants2.ComposableCache
import app.plants2.CategorySelectionHandler
import app.plants2.GardenViewModel
import app.plants2.LoadMoreHandler
import app.plants2.PlantsFlowCollector
import app.plants2.PlantsRefreshAction
import app.plants3.PaginatedPlants
import app.plants3.TypeCategoryModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.adaptiveDp as scaledDp
import app.navigation.PlantSelectLambda
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import org.koin.androidx.compose.koinViewModel

/*
 * The categories screen (J9), moved out of the class-merged app/util/PlantUiUtils.kt: the category
 * cards on top, the selected category's plants below, loading the next page at the list's end.
 */

        @Composable
        fun PaginatedPlantList(showHeader: Boolean, viewMode: Boolean, paginatedPlants: PaginatedPlants, selectedType: Int, typeCategoriesCurrent: String,
                               listTypeCategories: List<TypeCategoryModel>,
                               categoriesType2Lambda: (TypeCategoryModel) -> Unit, onItemSelect: (String) -> Unit, onItemPlantClick: PlantSelectLambda) {
            // Both effects and CategoriesContent (as injectedDb) get this one value, so the
            // collector, the refresh and the content all act on the same object.
            val listState = B0.I_2.a()
            // The paging effect restarts whenever paginatedPlants or listState changes.
            LaunchedEffect(
                paginatedPlants,
                listState,
                { PlantsFlowCollector(listState, showHeader, viewMode, paginatedPlants, onItemSelect, typeCategoriesCurrent).collectPlants() }
            )
            // Keyed on typeCategoriesCurrent, so the scroll effect reruns when the current
            // category changes.
            LaunchedEffect(typeCategoriesCurrent) { PlantsRefreshAction(listState).refresh() }
            // The top bar is whatever ComposableCache.composable holds, cast to a composable
            // lambda. A value of any other type fails here at runtime. innerPadding goes to the
            // content so it starts below that bar.
            Scaffold(
                topBar = ComposableCache.composable as @Composable () -> Unit,
                containerColor = LocalAppColors.current.background,
            ) { innerPadding ->
                CategoriesContent(
                    paddingValues = innerPadding,
                    typeCategories = listTypeCategories,
                    selectedIndex = selectedType,
                    injectedDb = listState,
                    paginatedPlants = paginatedPlants,
                    isLoading = showHeader,
                    state = onItemPlantClick,
                    isLoadMore = viewMode,
                    onTypeCategoryClick = categoriesType2Lambda
                )
            }
        }

        /**
         * The view model comes from Koin by default. Tests or previews can pass their own.
         */
        @Composable
        fun PlantTypeScreen(
            viewModel: GardenViewModel = koinViewModel(),
            onItemPlantClick: PlantSelectLambda
        ) {
            // Collection pauses while the lifecycle is below STARTED. Each new state recomposes
            // the screen and reads the fields again.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // The arguments map by position: isLoading becomes showHeader, isLoadMore becomes
            // viewMode, typeCategoriesSelected becomes selectedType, and LoadMoreHandler arrives
            // as onItemSelect. showHeader and viewMode then reach CategoriesContent as isLoading
            // and isLoadMore.
            PaginatedPlantList(
                uiState.value.isLoading,
                uiState.value.isLoadMore,
                uiState.value.paginatedPlants,
                uiState.value.typeCategoriesSelected,
                uiState.value.typeCategoriesCurrent,
                uiState.value.listTypeCategories,
                CategorySelectionHandler(viewModel, uiState),
                LoadMoreHandler(viewModel, uiState),
                onItemPlantClick
            )
        }


        /**
         * A circular category card. fontColor true adds the gradient ring around it.
         */
        @Composable
        fun TypeCategoryCard(typeCategoryModel: TypeCategoryModel, fontColor: Boolean, colorRes: Int = 2131231616, modifier: Modifier, onClick: () -> Unit) {
            // The ramp runs over a fixed 0 to 1000 px. On a card 360 px tall, the ring shows only
            // about the first 36% of the yellow-to-orange blend.
            val borderBrush = Brush.verticalGradient(
                listOf(Color(0xFFFFDA00), Color(0xFFFD9C00)),
                0.0f,
                1000.0f
            )
            // Kept across recompositions. It holds the latest painter state that AsyncImage
            // reports, and it starts as Empty.
            val imageState = remember { mutableStateOf<Any>(AsyncImagePainter.State.Empty) }
            val context = LocalContext.current
            // 以分类图片资源构建并缓存图片请求
            val request = remember(typeCategoryModel.category) {
                // This block reruns only when the name changes. A different imageRes or colorRes
                // under the same name keeps the old request.
                val image = typeCategoryModel.thumbnail
                // The thumbnail is decoded at 130 by 130 px and fades in over 100 ms. The memory
                // and disk cache keys both come from the thumbnail's text, so equal thumbnails
                // share cache entries.
                ImageRequest.Builder(context).data(image).size(130, 130).crossfade(100)
                    .memoryCacheKey(image.toString()).diskCacheKey(image.toString())
                    .build()
            }
            var cardModifier = modifier
            // The border is added only when fontColor is true, and it is applied before the clip
            // and size.
            if (fontColor) {
                // The ring is drawn with CircleShape by the outer modifier, so the clip that
                // follows doesn't cut it.
                cardModifier = modifier.border(scaledDp(5), borderBrush, CircleShape)
            }
            // The light grey fill lies under the image, so the circle shows it until the thumbnail
            // loads or when it fails.
            val shapedModifier = cardModifier
                .clip(CircleShape)
                .size(scaledDp(120))
                .background(Color(0xFFF8F8F8), CircleShape)
            Box(modifier = com.facebook.appevents.g_2.j(shapedModifier) { onClick() }) {
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onState = { imageState.value = it },
                    contentScale = ContentScale.Crop
                )
                // This is a bottom scrim so the white name stays readable. Its height is the width
                // divided by 2.4489796: on a 120-unit card it is 49 units, fading from transparent
                // to black.
                Box(
                    Modifier
                        .fillMaxWidth(1.0f)
                        .aspectRatio(2.4489796f)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Black.copy(alpha = 0.0f), Color.Black.copy(alpha = 1.0f))
                            )
                        )
                        .align(Alignment.BottomCenter)
                )
                // The name is drawn over the scrim, raised 13 scaled units from the circle's
                // bottom edge.
                Text(
                    text = stringResource(typeCategoryModel.nameCategory),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = -scaledDp(13)),
                    color = Color.White,
                    style = LocalAppTypography.current.titleStyles.small
                )
            }
        }
