package app.scan

import app.network.ErrorResult
import app.network.SuccessResult
import app.plant.PlantParams
import app.plant.upload.ModuleDefinitionI
import app.plant.upload.PlantUploadLauncher
import com.elrino.apiplantservice.network.model.PlantData
import com.elrino.identify.data.mapper.toPlantInfoModel
import either.Either
import either.Left
import either.Right
import org.koin.core.context.GlobalContext

/**
 * Plant information (and plant care): uploads the picture through the legacy form of the answer
 * and turns its first plant into a PlantInfoModel.
 */
object InformationIdentifier : PlantIdentifier {
    override suspend fun identify(params: PlantParams): Either {
        val services = GlobalContext.get().get<ModuleDefinitionI>()
        return when (val result = PlantUploadLauncher(services, params, 1).invoke()) {
            is SuccessResult -> Right((result.data as PlantData).toPlantInfoModel())
            is ErrorResult -> Left(result)
        }
    }
}
