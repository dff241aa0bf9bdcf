package plant.garden.data

import com.elrino.identify.model.PlantInfoModel
import kotlinx.coroutines.flow.Flow

/**
 * The care side of the plant detail (implemented by app.plant.care.PlantDetailRepository): the
 * garden rows it resolves plants through, the stored plant with its care texts, and storing an
 * identified plant's care.
 */
interface PlantCareRepository {
    val dataRetrieverStrategy: CareRemoteSource

    fun observePlantInfo(id: String, languageCode: String): Flow<PlantInfoModel>

    suspend fun saveCareModelToDb(model: PlantInfoModel): Boolean
}

/** The name the Koin graph binds the garden repository (LambdaDispatcher kind 17) under. */
typealias ModuleComponentB = PlantCareRepository
