package app.identify

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.config3.ActionConfigModel
import app.di2.ModuleDefinition
import app.plant.detail.PlantDetailLoader
import com.elrino.elvomex.MainActivity
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.DiagnosePlantModel
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.PlantInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * What the app does at the identify feature's exits (VslIdentifyConfig's action config): a result is
 * the body of app.elvomex.callbacks.IdentifyResultHandler kind 1 (class-merged, out of the build);
 * back home from a dialog, back from the camera and the loading dialog shown are
 * app.di2.ModuleDefinition kinds 9, 10 and 11.
 */
object IdentifyActions {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun config() = ActionConfigModel(
        actionAfterGenSuccess = ::showResult,
        actionAfterGenFail = { _, _ -> },
        actionBackHomeInDialog = ModuleDefinition(9),
        actionBackHomeFromCamera = ModuleDefinition(10),
        actionWhenShowDialogLoading = ModuleDefinition(11),
    )

    /**
     * IdentifyResultHandler kind 1: the result goes to the plant-detail holder (care for plant
     * info, diagnosis for a diagnose model) and to MainActivity, opened on the result
     * ("value", "KEY_TYPE_DETAIL"); the source is "FROM_IDENTIFY" and the task below is finished.
     */
    fun showResult(context: Context, result: PlantInformation, type: IdentifyServiceType) {
        val intent = Intent(context, MainActivity::class.java)
        val loader = GlobalContext.getOrNull()?.getOrNull<PlantDetailLoader>()
        // Only Information counts as coming from identify; plant care opens the care tab.
        val fromIdentify = type == IdentifyServiceType.Information
        when (result) {
            is PlantInfoModel -> {
                loader?.let { scope.launch { it.emitIdentifyResult(result, fromIdentify) } }
                intent.putExtras(bundleOf("value" to result))
                intent.putExtra("KEY_TYPE_DETAIL", if (fromIdentify) "TYPE_IDENTIFY" else "TAB_CARE")
            }
            is DiagnosePlantModel -> {
                loader?.let { scope.launch { it.emitDiagnoseResult(result) } }
                intent.putExtras(bundleOf("value" to result))
                intent.putExtra("KEY_TYPE_DETAIL", "TYPE_DIAGNOSE")
            }
            else -> throw NoWhenBranchMatchedException()
        }
        context.startActivity(intent)
        loader?.setSource("FROM_IDENTIFY")
        (context as? Activity)?.finishAffinity()
    }
}
