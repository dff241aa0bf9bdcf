/*
 * Adds an identified plant with its care to My Garden through GardenRepository, checks the rows
 * this writes into an in-memory Room database with raw SQL, then checks that PlantDetailLoader
 * reads that care back in the app language. Each test gets a fresh database in setUp, which is
 * also registered as a Koin single so code resolving PlantDatabase from the global graph uses the
 * same instance. tearDown stops Koin, cancels the shared coroutine scope and closes the database.
 * Suspend calls are run to completion through waitFor. The second test covers the default
 * reminders saved when no English schedule is given, and filing the stored plant again by id under
 * another source.
 */
package app.plant.detail

import android.content.Context
import androidx.room.Room
import app.language3.LanguagePreferences
import app.plant.care.PlantDiagnoseStore
import app.plant.detail2.PlantDetailCareSummary
import app.plant.detail2.PlantDetailStateHolder
import app.settings2.LanguagePrefs
import com.elrino.database.PlantDatabase
import com.elrino.database.plantDao
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.information.DataDescriptionFullLanguageModel
import com.elrino.identify.model.information.DataDescriptionModel
import com.elrino.identify.model.information.PlantCareInfoModel
import com.elrino.identify.model.information.ScheduleInLanguageModel
import com.elrino.identify.model.information.ScheduleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plant.garden.data.DiagnoseRepository
import plant.garden.data.GardenDataSource
import repository.GardenRepository

/**
 * J7: an identified plant with its care is added to My Garden through the app's garden repository
 * (plant row, care texts in every language, garden row under PLANT_CARE, reminders), and the plant
 * detail loader then shows its care from the database in the app language.
 */
@RunWith(RobolectricTestRunner::class)
class PlantDetailGardenTest {
    /**
     * Created again in setUp for every test, so nothing written by one test is seen by the next.
     */
    private lateinit var db: PlantDatabase
    /**
     * A SupervisorJob keeps one failing child from cancelling the others; the repository, the
     * diagnose store and the loader's launch all share this scope, and tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A care text in English and French; its type is the care kind (the top list picks by it). */
    private fun text(kind: String, en: String, fr: String) = DataDescriptionFullLanguageModel(
        en = DataDescriptionModel(en, kind), fr = DataDescriptionModel(fr, kind),
        ar = DataDescriptionModel(en, kind), es = DataDescriptionModel(en, kind),
        hi = DataDescriptionModel(en, kind), pa = DataDescriptionModel(en, kind), pt = DataDescriptionModel(en, kind),
    )

    /**
     * Every care text differs only in English and French; the other five languages copy English,
     * which gives the seven languages counted below. The default schedule is empty, which the
     * second test relies on.
     */
    private fun model(schedule: ScheduleInLanguageModel = ScheduleInLanguageModel()) = PlantInfoModel(
        avatar = "rose.jpg", commonName = "Rose", description = "A shrub", family = "Rosaceae", genus = "Rosa",
        images = listOf("rose.jpg"), scientificName = "Rosa rubiginosa", plantId = 101,
        plantCareInfo = PlantCareInfoModel(
            id = "101", avatar = "rose.jpg", category = "flower", speciesCommonName = "Sweet briar",
            speciesFullScientificName = "Rosa rubiginosa L.", speciesScientificName = "Rosa rubiginosa", toxic = "no",
            water = text("WATER", "Water weekly", "Arroser chaque semaine"), soil = text("SOIL", "Loam", "Limon"),
            pot = text("POT", "Clay pot", "Pot en terre"), prune = text("PRUNE", "Prune in spring", "Tailler au printemps"),
            repot = text("REPOT", "Every two years", "Tous les deux ans"), lighting = text("LIGHTING", "Full sun", "Plein soleil"),
            humidity = text("HUMIDITY", "Average", "Moyenne"), temperature = text("TEMPERATURE", "10-25 C", "10-25 C"),
            hibernation = text("HIBERNATION", "Winter rest", "Repos hivernal"), hardinessZone = text("HARDINESS_ZONE", "5-9", "5-9"),
            difficulty = text("DIFFICULTY", "Easy", "Facile"), plantCareSchedule = schedule,
        ),
    )

    /**
     * Returns the first column of the first row as an Int, so the query must return a row; it also
     * reads a single id at the detail step. The cursor is closed by use.
     */
    private fun count(sql: String, vararg args: Any): Int =
        db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    @Before
    fun setUp() {
        // In memory, so no file is left between tests.
        db = Room.inMemoryDatabaseBuilder(context, PlantDatabase::class.java).build()
        // The plant sources are seeded from the app graph's database.
        startKoin { modules(module { single { db } }) }
    }

    @After
    fun tearDown() {
        // Koin is stopped and the scope cancelled before the database closes, so nothing resolved
        // from the graph or still running in the scope works on a closed database.
        stopKoin()
        scope.cancel()
        db.close()
    }

    /**
     * Blocks the test thread for at most ten seconds; a block that never finishes fails with a
     * timeout instead of hanging the test.
     */
    private fun <T> waitFor(block: suspend () -> T): T = runBlocking { withTimeout(10_000) { block() } }

    /**
     * The repository fills two parameters, and the diagnose store shares the same database,
     * retriever strategy and scope. The empty DiagnoseRepository object relies on the interface's
     * default members. LanguagePrefs reads LanguagePreferences, so a language committed there
     * reaches the loader.
     */
    private fun loader(repository: GardenRepository, holder: PlantDetailStateHolder) = PlantDetailLoader(
        repository,
        PlantDiagnoseStore(db, repository.dataRetrieverStrategy, scope, object : DiagnoseRepository {}),
        LanguagePrefs(LanguagePreferences(context)),
        holder,
        repository,
    )

    @Test
    fun addingAnIdentifiedPlantWithCareWritesItsRowsAndSchedulesAndTheDetailShowsItsCare() {
        val repository = GardenRepository(db, GardenDataSource(db), scope)
        // Two English entries with French counterparts; the second entry's 30 and 18 are the
        // repeat and time of day matched by the query below.
        val schedule = ScheduleInLanguageModel(
            en = listOf(ScheduleModel("Water", listOf("Time to water"), 7, 9), ScheduleModel("Feed", listOf("Feed it"), 30, 18)),
            fr = listOf(ScheduleModel("Arroser", listOf("Il faut arroser"), 7, 9), ScheduleModel("Nourrir", listOf("Nourrir"), 30, 18)),
        )
        assertTrue(waitFor { repository.addCareModel(model(schedule)) })

        // Plant row, care rows in each of the seven languages (English is written by the first save
        // and again with the others), the garden row and the sources.
        assertEquals("Rose", waitFor { db.plantDao().getPlantById("101") }?.commonName)
        // Seven, not eight: DISTINCT folds English, which is written twice, into one language.
        assertEquals(7, count("SELECT COUNT(DISTINCT language) FROM water WHERE plantId = ?", "101"))
        assertEquals(7, count("SELECT COUNT(DISTINCT language) FROM difficulty WHERE plantId = ?", "101"))
        // Loads the water care of plant 101 in French; a French description proves the
        // per-language rows hold their own texts.
        assertEquals("Arroser chaque semaine", (waitFor { app.plant.care.WaterLoader(GardenDataSource(db), "101", "fr")() } as app.plant.entity.PlantEntity?)?.description)
        // first() takes the count once from the flow: a single garden row under PLANT_CARE.
        assertEquals(1, waitFor { GardenDataSource(db).loadCount("PLANT_CARE").first() })
        assertEquals(3, count("SELECT COUNT(*) FROM plant_sources"))
        // One reminder per English entry, each with its English and French action.
        assertEquals(2, count("SELECT COUNT(*) FROM schedule WHERE plantId = ?", "101"))
        // Only the Feed entry has repeat 30 at hour 18.
        assertEquals(1, count("SELECT COUNT(*) FROM schedule WHERE plantId = ? AND repeat = 30 AND timeOfDay = 18", "101"))
        // Two schedules times two languages (English and French) gives four action rows.
        assertEquals(4, count("SELECT COUNT(*) FROM schedule_action"))
        assertEquals(1, count("SELECT COUNT(*) FROM schedule_action WHERE language = 'fr' AND action = 'Nourrir'"))

        // The detail of the plant from the garden, in French: the care tab with its texts.
        LanguagePreferences(context).pref.edit().putString("languageCode", "fr").commit()
        val holder = PlantDetailStateHolder()
        val loader = loader(repository, holder)
        // count reads the single garden id for plant 101; it is turned into a String because
        // loadSourceType takes one.
        val gardenId = count("SELECT id FROM my_garden WHERE plantId = ?", "101").toString()
        // The source is set first; the state later reports it back as FROM_GARDEN.
        loader.setSource("FROM_GARDEN")
        // Launched on the background scope so the test thread can poll the holder's state; the job
        // is cancelled once the data arrives.
        val job = scope.launch { loader.loadSourceType(gardenId) }
        val data = waitFor {
            // Polls every 20 ms until the loader publishes data, bounded by waitFor's timeout.
            while (holder.state.value.plantDetailData == null) delay(20)
            holder.state.value.plantDetailData
        }
        job.cancel()
        assertEquals("FROM_GARDEN", holder.state.value.source)
        // The cast throws if the loader produced another kind of detail data.
        val care = data as PlantDetailCareSummary
        assertEquals("TAB_CARE", care.typeDetail)
        val summary = assertNotNull(care.care).let { care.care!! }
        assertEquals("Rose", summary.detail?.commonName)
        // Two tabs, care first and characteristics second.
        assertEquals(listOf("TAB_CARE", "TAB_CHARACTERISTICS"), summary.specificInformation.map { it.tag })
        // first throws if the care tab holds no water entry.
        val water = summary.specificInformation[0].careInformation.first { it.careType == "PLANT_DETAIL_FEATURE_WATER" }
        assertEquals("Arroser chaque semaine", water.detailDescription)
        // The top list holds lighting, humidity, water and soil.
        assertEquals(
            setOf("PLANT_DETAIL_FEATURE_LIGHTING", "PLANT_DETAIL_FEATURE_HUMIDITY", "PLANT_DETAIL_FEATURE_WATER", "PLANT_DETAIL_FEATURE_SOIL"),
            summary.summaryInformation.map { it.careType }.toSet(),
        )
    }

    @Test
    fun withoutAnEnglishScheduleFourDefaultRemindersAreSavedAndAddingByIdFilesTheStoredPlant() {
        val repository = GardenRepository(db, GardenDataSource(db), scope)
        // No schedule entries are given in any language.
        assertTrue(waitFor { repository.addCareModel(model()) })
        // With no English entries, four default reminders are written instead.
        assertEquals(4, count("SELECT COUNT(*) FROM schedule WHERE plantId = ?", "101"))
        // One of the defaults has the English action water.
        assertEquals(1, count("SELECT COUNT(*) FROM schedule_action WHERE action = 'water' AND language = 'en'"))

        // The plant is already stored by the first call, so adding it by id files it under the
        // IDENTIFY source; the count below confirms one garden row there.
        assertTrue(waitFor { repository.addPlantById("IDENTIFY", "101") })
        assertEquals(1, waitFor { GardenDataSource(db).loadCount("IDENTIFY").first() })
    }
}
