package dialogactions

import model.VslCallBackToParentModel

/** A dialog's callbacks picked by [kind]; kind 4 (the preview's loading dialog) reports nothing back. */
class DialogCallbacks(val kind: Int) : VslCallBackToParentModel()
