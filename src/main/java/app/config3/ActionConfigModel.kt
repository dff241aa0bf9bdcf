package app.config3

import android.app.Activity
import android.content.Context
import com.elrino.identify.config.modelconfig.IdentifyServiceType
import com.elrino.identify.model.PlantInformation

data class ActionConfigModel(
    val actionAfterGenSuccess:(Context, PlantInformation, IdentifyServiceType) -> Unit,
    val actionAfterGenFail:(Context, IdentifyServiceType) -> Unit,
    val actionBackHomeInDialog: (Activity, IdentifyServiceType) -> Unit,
    val actionBackHomeFromCamera:(Activity, IdentifyServiceType) -> Unit,
    val actionWhenShowDialogLoading:(Activity, IdentifyServiceType) -> Unit
){
    /**
     * Replaces the generated text with a "Vsl"-prefixed name; equals, hashCode and copy are still
     * generated from all five properties.
     */
    override fun toString(): String =
        "VslActionConfigModel(actionAfterGenSuccess=$actionAfterGenSuccess, actionAfterGenFail=$actionAfterGenFail" +
            ", actionBackHomeInDialog=$actionBackHomeInDialog, actionBackHomeFromCamera=$actionBackHomeFromCamera" +
            ", actionWhenShowDialogLoading=$actionWhenShowDialogLoading)"
}
