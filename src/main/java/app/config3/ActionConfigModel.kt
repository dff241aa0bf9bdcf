/*
 * Holds what runs around a generation step: one callback on success with the plant result, one on
 * failure without it, and three ModuleDefinition values for going home and showing the loading
 * dialog.
 */
package app.config3

import app.di2.ModuleDefinition
import android.content.Context
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.PlantInformation

data class ActionConfigModel(
    val actionAfterGenSuccess:(Context, PlantInformation, IdentifyServiceType) -> Unit,
    val actionAfterGenFail:(Context, IdentifyServiceType) -> Unit,
    val actionBackHomeInDialog: ModuleDefinition,
    val actionBackHomeFromCamera:ModuleDefinition,
    val actionWhenShowDialogLoading:ModuleDefinition
){
    /**
     * This toString is hand-written, so a new constructor property must also be added here;
     * equals, hashCode and copy stay generated.
     */
    override fun toString(): String =
        "VslActionConfigModel(actionAfterGenSuccess=$actionAfterGenSuccess, actionAfterGenFail=$actionAfterGenFail" +
            ", actionBackHomeInDialog=$actionBackHomeInDialog, actionBackHomeFromCamera=$actionBackHomeFromCamera" +
            ", actionWhenShowDialogLoading=$actionWhenShowDialogLoading)"
}
