package model

/** What a dialog hands back to the screen that opened it (positive, negative, close); no-ops by default. */
open class VslCallBackToParentModel(
    val onPositive: () -> Unit = {},
    val onNegative: () -> Unit = {},
    val onClose: () -> Unit = {}
)
