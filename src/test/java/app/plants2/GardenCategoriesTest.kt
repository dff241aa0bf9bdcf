package app.plants2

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
        assertEquals(listOf("p2", "p3", "p8"), loaded.paginatedPlants.plants.map { it.plantId })
        assertEquals(listOf("Aloe vera", "Snake plant", "Jade plant"), loaded.paginatedPlants.plants.map { it.name })
        assertTrue(loaded.paginatedPlants.plants.all { it.image.startsWith("https://cdn.example/plants/") })
        assertFalse(loaded.paginatedPlants.isEndReached)

        // The listed plants' care info (English) is stored on the way.
        runBlocking {
            assertTrue(db.getPlantCategoryDao().getHibernation("p2").isNotEmpty())
            assertEquals("WATER", db.getMyGardenDao().getWater("p8", "en")!!.type)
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
    }

    @Test
    fun remotePagesFollowTheLimitAndMarkTheLastPage() {
        // The remote source with a limit of one plant a page: page 2 is the last, page 3 is empty.
        // (The view model pages by 8 and the server holds 8 plants, so there every category is one page.)
        val repo = PlantDataRepository(PlantCategoryRepository(db), PlantRepository(LazyHolder(), db))
        val pages = runBlocking {
            (1..3).map { page -> (repo.remoteDataSource as PlantRepository).load("Flowers", page, 1) }
        }
        assertEquals(listOf(listOf("p4"), listOf("p5"), emptyList()), pages.map { p -> p.plants.map { it.plantId } })
        assertEquals(listOf(false, true, true), pages.map { it.isEndReached })
        assertEquals(2, pages[0].totalPages)
    }
}
