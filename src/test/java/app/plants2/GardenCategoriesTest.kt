package app.plants2

import app.composeRoots
import app.waitOnScreen
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import apiserver.PlantApiServer
import app.garden.holder.LazyHolder
import app.plant.care.PlantCategoryRepository
import app.plant.care.PlantDataRepository
import app.plant.care.PlantRepository
import com.elrino.database.PlantDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.os.Looper
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J9 browse categories: GardenViewModel over the app's paging repository (remote PlantRepository
 * through LazyHolder's CategoryApi, local PlantCategoryRepository) against the replacement server.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GardenCategoriesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            PlantApiServer.start()
        }
    }

    private lateinit var db: PlantDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PlantDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun viewModel() = GardenViewModel(
        PlantDataRepository(PlantCategoryRepository(db), PlantRepository(LazyHolder(), db)),
        SavedStateHandle(mapOf("language_code" to "en")),
    )

    /**
     * Waits for [block] off the main thread while the main looper (Dispatchers.Main under Robolectric,
     * where the view model's coroutines run) is let run.
     */
    private fun <T> waitFor(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Default).async { withTimeout(10_000) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun listsTheSixCategoriesAndLoadsACategoryPageFromTheServer() {
        val vm = viewModel()
        val state = vm.uiState.value
        assertEquals(
            listOf("Leaf Plants", "Flowers", "Vegetables", "Trees", "Succulents", "Weeds"),
            state.listTypeCategories.map { it.category },
        )
        assertEquals("en", state.languageCode)

        vm.handleIntent(SelectedTypeCategories("Succulents"))
        assertEquals(4, vm.uiState.value.typeCategoriesSelected)
        vm.handleIntent(GetNewListPlant("Succulents", languageCode = "en"))
        val loaded = waitFor { vm.uiState.first { !it.isLoading } }
        assertEquals("Succulents", loaded.typeCategoriesCurrent)
        assertEquals(listOf("2", "3", "8"), loaded.paginatedPlants.plants.map { it.plantId })
        assertEquals(listOf("Aloe vera", "Snake plant", "Jade plant"), loaded.paginatedPlants.plants.map { it.name })
        assertTrue(loaded.paginatedPlants.plants.all { it.image.startsWith("https://cdn.example/plants/") })
        assertFalse(loaded.paginatedPlants.isEndReached)

        // The listed plants' care info (English) is stored on the way.
        runBlocking {
            assertTrue(db.getPlantCategoryDao().getHibernation("2").isNotEmpty())
            assertEquals("WATER", (app.plant.care.WaterLoader(plant.garden.data.GardenDataSource(db), "8", "en")() as app.plant.entity.PlantEntity).type)
        }
    }

    @Test
    fun loadMoreAppendsPagesUntilTheEndThenAsksNoMore() {
        val vm = viewModel()
        vm.handleIntent(GetNewListPlant("Flowers", languageCode = "en"))
        val first = waitFor { vm.uiState.first { !it.isLoading } }
        assertEquals(listOf("Peace lily", "Rose"), first.paginatedPlants.plants.map { it.name })
        assertEquals(1, first.paginatedPlants.currentPage)

        // Page 2 is past the server's last page: nothing is appended and the end is reached.
        vm.handleIntent(LoadMorePlant("Flowers", "en"))
        val end = waitFor { vm.uiState.first { it.paginatedPlants.isEndReached && !it.isLoadMore } }
        assertEquals(listOf("Peace lily", "Rose"), end.paginatedPlants.plants.map { it.name })
        assertEquals(1, end.paginatedPlants.currentPage)

        // Once the end is reached a load-more asks for nothing.
        vm.handleIntent(LoadMorePlant("Flowers", "en"))
        assertFalse(vm.uiState.value.isLoadMore)
        assertEquals(2, vm.uiState.value.paginatedPlants.plants.size)

        // Another category starts again at its page 1, its end not reached: a load-more gets its page 2.
        vm.handleIntent(GetNewListPlant("Leaf Plants", languageCode = "en"))
        val leaf = waitFor { vm.uiState.first { !it.isLoading && it.typeCategoriesCurrent == "Leaf Plants" } }
        assertFalse(leaf.paginatedPlants.isEndReached)
        vm.handleIntent(LoadMorePlant("Leaf Plants", "en"))
        val more = waitFor { vm.uiState.first { it.paginatedPlants.currentPage == 2 && !it.isLoadMore } }
        assertTrue("Boston fern" in more.paginatedPlants.plants.map { it.name })
    }

    @Test
    fun remotePagesFollowTheLimitAndMarkTheLastPage() {
        // The remote source with a limit of one plant a page: page 2 is the last, page 3 is empty.
        // (The view model pages by 8 and the server holds 8 plants, so there every category is one page.)
        val repo = PlantDataRepository(PlantCategoryRepository(db), PlantRepository(LazyHolder(), db))
        val pages = runBlocking {
            (1..3).map { page -> (repo.remoteDataSource as PlantRepository).load("Flowers", page, 1) }
        }
        assertEquals(listOf(listOf("4"), listOf("5"), emptyList()), pages.map { p -> p.plants.map { it.plantId } })
        assertEquals(listOf(false, true, true), pages.map { it.isEndReached })
        assertEquals(2, pages[0].totalPages)
    }

    /**
     * J9 from the launcher: the Categories tab shows the category cards; tapping one lists its first page
     * of plants (8), and scrolling to the list's end loads the next page.
     */
    @Test
    fun fromTheLauncherACategoryListsItsPlantsAndLoadsMoreAtTheEnd() {
        val main = app.launchTo(com.elrino.elvomex.MainActivity::class.java)
        try {
            app.tapText(main, main.getString(com.elrino.elvomex.R.string.screen_categories))
            app.tapText(main, "Leaf Plants")
            waitOnScreen(main, "the first page") { "Monstera" in it }
            assertFalse(app.screenTexts(main).toString(), "Boston fern" in app.screenTexts(main))
            waitOnScreen(main, "the second page at the list's end") { scrollToEnd(main); "Boston fern" in it }
            // A plant's tap opens its result (the list leaves the screen).
            app.tapText(main, "Boston fern")
            waitOnScreen(main, "the plant's result opens") { "Leaf Plants" !in it }
        } finally {
            org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
            org.koin.core.context.stopKoin()
        }
    }

    /** Scrolls the vertical list shown to its end. */
    private fun scrollToEnd(activity: android.app.Activity) {
        val list = composeRoots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.first {
            it.config.getOrNull(SemanticsActions.ScrollBy) != null &&
                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
        }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
    }
}
