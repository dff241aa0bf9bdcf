package app.identify

import app.config3.ActionConfigModel
import app.di2.ModuleDefinition
import app.elvomex.callbacks.IdentifyResultHandler
import app.plant.detail.PlantDetailLoader
import org.koin.core.context.GlobalContext

/**
 * What the app does at the identify feature's exits (VslIdentifyConfig's action config): a result goes to
 * app.elvomex.callbacks.IdentifyResultHandler kind 1;
 * back home from a dialog, back from the camera and the loading dialog shown are
 * app.di2.ModuleDefinition kinds 9, 10 and 11.
 */
object IdentifyActions {

    fun config() = ActionConfigModel(
        // IdentifyResultHandler kind 1 over the plant-detail loader: the result goes to the loader and opens
        // MainActivity on it ("value", "KEY_TYPE_DETAIL"), the source is "FROM_IDENTIFY", the task below finishes.
        actionAfterGenSuccess = { context, result, type ->
            IdentifyResultHandler(GlobalContext.get().get<PlantDetailLoader>(), 1).invoke(context, result, type)
        },
        actionAfterGenFail = { _, _ -> },
        actionBackHomeInDialog = ModuleDefinition(9),
        actionBackHomeFromCamera = ModuleDefinition(10),
        actionWhenShowDialogLoading = ModuleDefinition(11),
    )
}
