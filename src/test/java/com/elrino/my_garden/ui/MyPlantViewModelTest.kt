package com.elrino.my_garden.ui

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import androidx.room.Room
import app.garden.PlantEntity
import app.plant.care.PlantListRepository
import app.storage.prefs.AppPreferences
import com.elrino.database.PlantDatabase
import com.elrino.database.gardenDao
import com.elrino.database.plantDao
import config.PlantFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import android.os.Looper
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plant.garden.data.GardenDataSource
import tracking.PlantImageLoader

/** J8 My Garden: the view model over the app's garden data source and repository on a Room database. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MyPlantViewModelTest {
    private lateinit var db: PlantDatabase
    private val tracker = PlantImageLoader()

    private fun plant(id: String, name: String) = PlantEntity(
        id, "flower", "$id.jpg", name, name, "$name L.", name, "Genus", "Family", "A plant", listOf("$id.jpg"), "false",
    )

    // The in-memory database is not closed after a test: a close waits on Room's close lock, which the
    // repository's queries still running on Dispatchers.Default can hold for good (seen to hang the suite).
    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PlantDatabase::class.java).build()
    }

    private fun viewModel(type: PlantType): MyPlantViewModel {
        val source = GardenDataSource(db)
        return MyPlantViewModel(
            source,
            PlantListRepository(db, source, CoroutineScope(Dispatchers.Default)),
            AppPreferences(RuntimeEnvironment.getApplication()),
            tracker,
            SavedStateHandle(mapOf("plantType" to type, "source" to "home")),
            PlantFormatter(),
        )
    }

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
    fun opensOnTheRouteTabLogsTheSourceAndAsksForAdsWhenTwoPlantsAreSaved() {
        runBlocking {
            listOf(plant("p1", "Rose"), plant("p2", "Fern"), plant("p3", "Cactus")).forEach { db.plantDao().savePlant(it) }
            db.gardenDao().save("IDENTIFY", "p1")
            db.gardenDao().save("IDENTIFY", "p2")
            db.gardenDao().save("PLANT_CARE", "p3")
        }
        val vm = viewModel(PlantType.IDENTIFY)
        assertEquals(PlantType.IDENTIFY, vm.uiState.value.currentPage)
        assertEquals("garden_view" to mapOf<String, Any>("source" to "home"), tracker.analytics.logged.first())

        // Two identified plants and no purchase: the screen is asked to load the native ads.
        val effect = waitFor { vm.effect.first() }
        assertEquals(MyPlantEffect.LoadAds("YOUR_NATIVE_HIGH_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"), effect)
        assertEquals(2, waitFor { GardenDataSource(db).loadCount("IDENTIFY").first() })

        // The care tab holds one plant: no ads there.
        vm.handleEvent(MyPlantEvent.SelectTab(PlantType.CARE))
        val state = waitFor {
            vm.uiState.first { it.currentPage == PlantType.CARE && !it.ads.isShow }
        }
        assertFalse(state.ads.isShow)
    }

    @Test
    fun addAndOpenEventsBecomeEffects() {
        val vm = viewModel(PlantType.CARE)
        vm.handleEvent(MyPlantEvent.AddNewPlant(PlantType.DIAGNOSE))
        assertEquals(MyPlantEffect.AddNewPlant(PlantType.DIAGNOSE), waitFor { vm.effect.first() })
        vm.handleEvent(MyPlantEvent.OpenPlantDetail("42"))
        assertEquals(MyPlantEffect.OpenPlantDetail("42"), waitFor { vm.effect.first() })
    }

    @Test
    fun deletingAGardenPlantRemovesItsRowAndLogsTheDelete() {
        val gardenId = runBlocking {
            db.plantDao().savePlant(plant("p1", "Rose"))
            db.gardenDao().save("DIAGNOSE", "p1")
        }
        val vm = viewModel(PlantType.DIAGNOSE)
        val source = GardenDataSource(db)
        assertEquals(1, waitFor { source.loadCount("DIAGNOSE").first() })

        vm.handleEvent(MyPlantEvent.DeletePlant(gardenId.toString()))
        // The delete is logged once the repository has removed the row.
        waitFor { while (tracker.analytics.logged.none { it.first == "garden_delete" }) kotlinx.coroutines.delay(20) }
        assertEquals(0, waitFor { source.loadCount("DIAGNOSE").first() })
        // A garden id that does not exist deletes nothing and still succeeds.
        assertTrue(waitFor { PlantListRepository(db, source, CoroutineScope(Dispatchers.Default)).deleteGarden("999") }.isSuccess)
    }

    @Test
    fun scrollingUpFromARefreshInTheMiddleLoadsJustTheRowsAboveIt() {
        runBlocking {
            (1..30).forEach {
                db.plantDao().savePlant(plant("p$it", "Plant $it"))
                db.gardenDao().save("IDENTIFY", "p$it")
            }
        }
        // Pages of 18 rows, as GardenDataSource's PagingConfig asks; a refresh after a change starts at row 11.
        val source = db.gardenDao().pagedBySourceId("IDENTIFY")
        fun load(params: PagingSource.LoadParams<Int>) = runBlocking { source.load(params) } as PagingSource.LoadResult.Page
        val all = load(PagingSource.LoadParams.Refresh(0, 30, false)).data
        val middle = load(PagingSource.LoadParams.Refresh(11, 18, false))
        val above = load(PagingSource.LoadParams.Prepend(middle.prevKey!!, 18, false))
        assertEquals(all.subList(0, 29), above.data + middle.data)
        assertEquals(null, above.prevKey)
    }
}
