/*
 * Resolves the upload services from Koin's global context, runs upload kind 0, and returns Right
 * with the mapped diagnose model on success or Left carrying the error result itself.
 */
package app.scan

import app.network.ErrorResult
import app.network.SuccessResult
import app.plant.PlantParams
import app.plant.upload.ModuleDefinitionI
import app.plant.upload.PlantUploadLauncher
import com.elrino.apiplantservice.network.model.PlantDataV2
import com.elrino.identify.data.mapper.PlantDiagnoseMapper
import either.Either
import either.Left
import either.Right
import org.koin.core.context.GlobalContext

/**
 * Diagnose: uploads the picture and maps the first plant of the answer, with its disease, into a
 * DiagnosePlantModel.
 */
object DiagnoseIdentifier : PlantIdentifier {
    override suspend fun identify(params: PlantParams): Either {
        // Koin must already be started, or GlobalContext.get() throws.
        val services = GlobalContext.get().get<ModuleDefinitionI>()
        // A success whose data is not a PlantDataV2 fails the cast with ClassCastException.
        return when (val result = PlantUploadLauncher(services, params, 0).invoke()) {
            is SuccessResult -> Right(PlantDiagnoseMapper.mapperHolder.value.mapToDiagnoseModel(result.data as PlantDataV2))
            is ErrorResult -> Left(result)
        }
    }
}
