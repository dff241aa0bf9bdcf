package ui.dialog

import app.config3.DialogButtonConfigModel
import app.config3.DialogConfigModel
import app.config3.UiConfigModel

/** BaseDialog's names for the dialog record, its kinds and the UI config's dialog parts. */
typealias DialogConfig = dialog.DialogConfig
typealias AdSessionRecord = dialog.DialogConfig

/** The dialog kinds as BaseDialog names them. */
typealias PhotoListItem = dialog.DialogType

val UiConfigModel.dialogStyle: DialogButtonConfigModel get() = dialogButtonConfig
val UiConfigModel.warningDialogConfig: DialogConfigModel get() = unableErrorDialogConfig
val UiConfigModel.errorDialogConfig: DialogConfigModel get() = serverErrorDialogConfig
val UiConfigModel.successDialogConfig: DialogConfigModel get() = rewardDialogConfig
typealias DialogType = dialog.DialogType
