package app.elvomex.identify

import app.plant.detail.PlantDetailLoader
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * IdentifyResultHandler kind 1's coroutine for a plant result: hands it to the detail loader (emitIdentifyResult).
 * [completion] is the compiled form's continuation slot (null when launched).
 */
class PlantInfoEmitter(
    private val loader: PlantDetailLoader,
    private val model: PlantInfoModel,
    private val isIdentify: Boolean,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.emitIdentifyResult(model, isIdentify)
}

/** The same for a diagnose result (emitDiagnoseResult). */
class DiagnoseEmitter(
    private val loader: PlantDetailLoader,
    private val model: DiagnosePlantModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.emitDiagnoseResult(model)
}
