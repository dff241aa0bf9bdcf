package app.diagnose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import apiserver.PlantApiServer
import app.language3.LanguagePreferences
import app.network.api.PlantIdentifyApi
import app.plant.PlantParams
import app.plant.care.DiagnoseResultStorer
import app.plant.care.PlantDiagnoseStore
import app.plant.detail.PlantDetailLoader
import app.plant.detail2.PlantDetailStateHolder
import app.plant.upload.ModuleDefinitionI
import app.plantdetail.NativePlantDetailConfig
import app.screenTexts
import app.settings2.LanguagePrefs
import com.elrino.database.PlantDatabase
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.DiagnosePlantModel
import either.Right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plant.garden.data.DiagnoseRepository
import plant.garden.data.GardenDataSource
import repository.GardenRepository
import repository.IdentifyRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * J6: a picture goes to the replacement server's diagnose endpoint; its answer is published to the
 * plant-detail holder as the app does (PlantDetailLoader.emitDiagnoseResult), the diagnose view
 * model turns it into the result state (plant, disease, signs, cure) and saves it in its saved
 * state, the result screen shows it, and the storer keeps it in diagnose_disease with a garden
 * row under DIAGNOSE.
 */
@RunWith(RobolectricTestRunner::class)
class PlantDiagnoseFlowTest {
    private lateinit var db: PlantDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stopKoin()
        config.VslIdentifyConfig.init(RuntimeEnvironment.getApplication())
        PlantApiServer.start()
        val baseUrl = System.getProperty(PlantApiServer.PROPERTY)!!
        val services = object : ModuleDefinitionI {
            override val plantIdentifyApi: Lazy<PlantIdentifyApi> = lazy {
                Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PlantIdentifyApi::class.java)
            }
        }
        db = Room.inMemoryDatabaseBuilder(context, PlantDatabase::class.java).build()
        // The plant sources are seeded from the app graph's database.
        startKoin { modules(module { single<ModuleDefinitionI> { services }; single { db } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
        db.close()
    }

    private fun <T> waitFor(block: suspend () -> T): T = runBlocking { withTimeout(20_000) { block() } }

    private fun count(sql: String, vararg args: Any): Int =
        db.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** The server's diagnose answer for a picture (the first result with a disease). */
    private fun diagnoseAnswer(): DiagnosePlantModel {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
        val file = File(context.cacheDir, "sick_leaf.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val result = waitFor { IdentifyRepository().identify(PlantParams(file.absolutePath), IdentifyServiceType.Diagnose) }
        return (result as Right).plantInformation as DiagnosePlantModel
    }

    private fun awaitState(viewModel: PlantDiagnoseViewModel, until: (PlantDiagnoseResultState) -> Boolean): PlantDiagnoseResultState {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.container.stateFlow.value
            if (until(state)) return state
            Thread.sleep(20)
        }
        return viewModel.container.stateFlow.value
    }

    @Test
    fun diagnoseAnswerBecomesTheResultStateAndIsSavedInDiagnoseDisease() {
        val model = diagnoseAnswer()
        val disease = model.plantDisease!!.en!!
        assertTrue(disease.signal!!.isNotEmpty() && disease.cure!!.isNotEmpty())

        // The detail holder gets the answer as the app publishes it, in the app language (English).
        val repository = GardenRepository(db, GardenDataSource(db), scope)
        val store = PlantDiagnoseStore(db, repository.dataRetrieverStrategy, scope, object : DiagnoseRepository {})
        val holder = PlantDetailStateHolder()
        val loader = PlantDetailLoader(repository, store, LanguagePrefs(LanguagePreferences(context)), holder, repository)
        waitFor { loader.emitDiagnoseResult(model) }

        val savedState = SavedStateHandle()
        val viewModel = PlantDiagnoseViewModel(holder, savedState)
        val state = awaitState(viewModel) { it.plantDiagnoseSummary.diagnosis.cure.isNotEmpty() }
        assertEquals(model.commonName, state.fullNameScientific)
        assertEquals(model.avatar, state.thumbnail)
        val diagnosis = state.plantDiagnoseSummary.diagnosis
        assertEquals(disease.diagnoseName!!.commonName, diagnosis.name)
        assertEquals(disease.signal, diagnosis.signal)
        assertEquals(disease.diseaseReason, diagnosis.reason)
        assertEquals(disease.cure, diagnosis.cure)
        assertEquals(model.diseaseID, state.plantDiagnoseSummary.basicInfo.diseaseId)
        // The label entries: category, then the disease's science name.
        assertEquals(listOf(2131952503, 2131952504), state.scientificInfo.map { it.name })
        assertEquals(disease.diagnoseName!!.scienceName, state.scientificInfo[1].value)
        // Both the container and the built state are kept for process death.
        assertEquals(state, savedState.get<PlantDiagnoseResultState>("PLANT_DIAGNOSE_STATE"))
        assertTrue(savedState.contains("KEY_PLANT_DETAIL_DATA_CONTAINER_STATE"))

        // A view model made again from that saved state starts from the saved result.
        val restored = PlantDiagnoseViewModel(PlantDetailStateHolder(), savedState)
        assertEquals(state, restored.container.stateFlow.value)

        // The result screen shows the plant, the disease and its signs (the sections are
        // expandable: the disease name shows in its card).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DiagnoseResultScreen(
                modifier = Modifier, viewModel = viewModel, canSave = true, showChatBot = true,
                onBack = {}, onDiagnoseOtherPlant = {}, onSaveToMyGarden = { _, _ -> }, onChatBotClick = {},
                nativeConfig = NativePlantDetailConfig(),
            )
        }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.contains(model.commonName))
        assertTrue(texts.toString(), texts.contains(diagnosis.name))
        assertTrue(texts.toString(), texts.contains("Signs") && texts.contains("Cure"))

        // Saving the result: plant row, the disease in diagnose_disease (language passed on), the
        // garden row under DIAGNOSE.
        assertTrue(waitFor { DiagnoseResultStorer(model, store, "en").store() })
        val plantId = model.plantId.toString()
        assertEquals(1, count("SELECT COUNT(*) FROM plant WHERE id = ?", plantId))
        assertEquals(1, count("SELECT COUNT(*) FROM diagnose_disease WHERE plantId = ? AND language = 'en' AND signal = ? AND cure = ?",
            plantId, disease.signal!!, disease.cure!!))
        assertEquals(1, count("SELECT COUNT(*) FROM my_garden WHERE plantId = ? AND sourceId = 'DIAGNOSE'", plantId))
    }

    @Test
    fun anAnswerWithoutAPlantIsNotStored() {
        val model = diagnoseAnswer().copy(plantId = null)
        val store = PlantDiagnoseStore(db, GardenDataSource(db), scope, object : DiagnoseRepository {})
        assertEquals(false, waitFor { DiagnoseResultStorer(model, store, "en").store() })
        assertEquals(0, count("SELECT COUNT(*) FROM diagnose_disease"))
    }
}
