package plant.garden.data

import app.diagnose.model.DiagnoseDiseaseEntity
import app.garden.PlantEntity
import com.elrino.identify.model.DiagnosePlantModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The diagnose side of the plant detail (implemented by app.plant.care.PlantDiagnoseStore): the
 * diseases stored for a plant, the plant itself, and storing a diagnose result.
 */
interface PlantDiagnoseRepository {
    val scope: CoroutineScope

    fun observeDiseaseForPlant(plantId: String, language: String): Flow<List<DiagnoseDiseaseEntity>>

    fun observePlantById(plantId: String, language: String): Flow<PlantEntity>

    suspend fun saveDiagnoseModelToDb(model: DiagnosePlantModel, language: String): Boolean
}

/** The name the Koin graph binds PlantDiagnoseStore under. */
typealias ModuleComponentD = PlantDiagnoseRepository
