/*
 * Holds the garden screen state (a fixed category list, the selected category and a paged list of
 * plants) and changes it in response to intents passed to handleIntent. A first-page request
 * replaces the plant list from the repository. A load-more request appends the next page. The
 * other two intents mark a category as selected or fill the category list. Every change goes
 * through the single private state flow, which is exposed read-only as uiState. The language code
 * follows the saved state handle. Starting a new first page cancels the collection held in
 * plantsJob, so an earlier category's first page stops writing once a newer one begins.
 */
package app.plants2

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.AppHelpers
import com.elrino.my_garden.R
import app.plant.care.PlantDataRepository
import app.plants3.PaginatedPlants
import app.plants3.PlantCategoryModel
import app.plants3.TypeCategoryModel
import feature.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toPlantCategoryModels
import plant.garden.data.CareDataRepository

class GardenViewModel(
    private val categoriesRepo: CareDataRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The state starts with no plants, isLoading set to true and "en" as the language until the
     * saved state supplies another value, so the screen shows loading before the first fetch
     * arrives.
     */
    private val _state = MutableStateFlow(
        CategoriesState(
            paginatedPlants = PaginatedPlants(emptyList(), 1, 1, false),
            typeCategoriesSelected = 0,
            typeCategoriesCurrent = "",
            listTypeCategories = emptyList(),
            languageCode = "en",
            isLoading = true,
            isLoadMore = false
        )
    )
    val uiState = _state.asStateFlow()

    /**
     * Only the first-page collection is kept here, so a later GetNewListPlant can cancel it.
     * Load-more collections are not tracked.
     */
    private var plantsJob: Job? = null

    init {
        // The flag lives outside this instance, so the version line is logged only by the first
        // view model that finds it unset.
        if (!ViewBindings.versionLogged) {
            ViewBindings.versionLogged = true
            Log.i("VslPlantFeature", "Garden Feature version 1.0.0-alpha07")
        }
        // The category list is filled at construction, so SelectedTypeCategories has entries to
        // search when the first selection arrives.
        handleIntent(GetListTypeCategory.INSTANCE)
        // Reading the code once at construction means the very first state already carries a saved
        // language. The collector below then follows later changes.
        savedStateHandle.get<String>("language_code")?.let { languageCode ->
            _state.update { it.copy(languageCode = languageCode) }
        }
        viewModelScope.launch {
            // getStateFlow emits its current value first, so this repeats the value just applied,
            // which is harmless, and then tracks every later write to the key.
            savedStateHandle.getStateFlow("language_code", _state.value.languageCode).collect { languageCode ->
                _state.update { it.copy(languageCode = languageCode) }
            }
        }
    }

    fun handleIntent(intent: AppHelpers) {
        when (intent) {
            is GetNewListPlant -> {
                val categoryName = intent.categoryName
                viewModelScope.launch {
                    try {
                        // Show eight placeholder items while the first page loads
                        _state.update {
                            it.copy(
                                paginatedPlants = it.paginatedPlants.copy(plants = List(8) { PlantCategoryModel() }),
                                isLoading = true
                            )
                        }

                        plantsJob?.cancel()
                        // Each emission replaces the whole list and resets currentPage to 1 and
                        // isEndReached to false. For example, moving from page 3 of "Trees" to
                        // "Flowers" starts paging again at 1. It also records the category as the
                        // current one.
                        plantsJob = (categoriesRepo as PlantDataRepository)
                            .fetchPlantsPaginated(categoryName, page = 1)
                            .flowOn(Dispatchers.IO)
                            .handleErrorsResponse()
                            .onEach { response ->
                                _state.update { state ->
                                    state.copy(
                                        paginatedPlants = state.paginatedPlants.copy(
                                            plants = response.plants.toPlantCategoryModels(),
                                            currentPage = 1,
                                            isEndReached = false
                                        ),
                                        typeCategoriesCurrent = categoryName,
                                        isLoading = false,
                                        isLoadMore = false
                                    )
                                }
                            }
                            .launchIn(viewModelScope)
                    } catch (e: Exception) {
                        // If building the stream throws, the eight placeholders are kept and
                        // loading is cleared, so the screen leaves its loading state.
                        _state.update {
                            it.copy(
                                paginatedPlants = it.paginatedPlants.copy(plants = List(8) { PlantCategoryModel() }),
                                isLoading = false
                            )
                        }
                    }
                }
            }

            is LoadMorePlant -> {
                // Nothing is requested while a load-more is already marked in flight or after an
                // empty page has ended paging.
                if (_state.value.paginatedPlants.isEndReached || _state.value.isLoadMore) return
                val categoryName = intent.categoryName

                viewModelScope.launch {
                    try {
                        _state.update { it.copy(isLoadMore = true) }
                        // The next page is one past the last stored page, so currentPage 2 fetches
                        // page 3. currentPage only advances when a non-empty page arrives, so a
                        // failed request asks for the same page on the next try.
                        val nextPage = _state.value.paginatedPlants.currentPage + 1
                        (categoriesRepo as PlantDataRepository)
                            .fetchPlantsPaginated(categoryName, page = nextPage)
                            .flowOn(Dispatchers.IO)
                            .collect { response ->
                                if (response.plants.isNotEmpty()) {
                                    _state.update { state ->
                                        val currentPlants = state.paginatedPlants.plants
                                        // New plants are appended after the ones already shown,
                                        // preserving their order.
                                        val updatedList = currentPlants + response.plants.toPlantCategoryModels()
                                        state.copy(
                                            paginatedPlants = state.paginatedPlants.copy(
                                                plants = updatedList,
                                                currentPage = nextPage
                                            ),
                                            isLoadMore = false
                                        )
                                    }
                                } else {
                                    // An empty page means there is nothing more to load
                                    _state.update {
                                        it.copy(
                                            paginatedPlants = it.paginatedPlants.copy(isEndReached = true),
                                            isLoadMore = false
                                        )
                                    }
                                }
                            }
                    } catch (e: Exception) {
                        // Clearing the flag lets the guard above admit a retry.
                        _state.update { it.copy(isLoadMore = false) }
                    }
                }
            }

            is SelectedTypeCategories -> {
                val selectedTypeCategory = intent.categoryName
                _state.update {
                    // indexOfFirst returns -1 when no entry matches. A name outside the list, such
                    // as "Cacti", gives a selected index of -1 while still being recorded as the
                    // current category.
                    val index = it.listTypeCategories.indexOfFirst { item -> item.category == selectedTypeCategory }
                    it.copy(typeCategoriesSelected = index, typeCategoriesCurrent = selectedTypeCategory)
                }
            }

            is GetListTypeCategory -> {
                // This replaces the list with six fixed entries, each pairing a text with a string
                // resource and a drawable. Selection finds an entry by comparing its category
                // field with the chosen name.
                _state.update {
                    it.copy(
                        listTypeCategories = listOf(
                            TypeCategoryModel("Leaf Plants", R.string.plants_text_leaf_plants, R.drawable.ic_plants_home),
                            TypeCategoryModel("Flowers", R.string.plants_text_flowers, R.drawable.ic_flowers),
                            TypeCategoryModel("Vegetables", R.string.plants_text_vegetables, R.drawable.ic_vegetables),
                            TypeCategoryModel("Trees", R.string.plants_text_trees, R.drawable.ic_trees),
                            TypeCategoryModel("Succulents", R.string.plants_text_succulents, R.drawable.ic_succulents),
                            TypeCategoryModel("Weeds", R.string.plants_text_weeds, R.drawable.ic_weeds)
                        )
                    )
                }
            }
        }
    }

    /**
     * A failed page load (remote and local both failed) ends the flow without a page: it is logged
     * and the loading state cleared, the placeholders stay.
     */
    private fun <T> Flow<T>.handleErrorsResponse(): Flow<T> = catch { error ->
        Log.e("GardenViewModel", "category page failed", error)
        // isLoadMore is cleared along with isLoading, so a failed request does not leave the
        // load-more guard blocked.
        _state.update { it.copy(isLoading = false, isLoadMore = false) }
    }
}
