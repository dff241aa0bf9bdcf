package app.config3

import app.di2.ModuleDefinition
import app.language3.FunctionDispatcher
import app.elvomex.callbacks.IdentifyResultHandler

data class ActionConfigModel(
    val actionAfterGenSuccess:IdentifyResultHandler,
    val actionAfterGenFail:FunctionDispatcher,
    val actionBackHomeInDialog: ModuleDefinition,
    val actionBackHomeFromCamera:ModuleDefinition,
    val actionWhenShowDialogLoading:ModuleDefinition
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
