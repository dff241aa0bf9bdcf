package dialog

import android.app.Activity
import model.VslCallBackToParentModel

/** A dialog's callbacks for [activity]: its positive button runs [onAccept]. */
class DialogCallback(val activity: Activity, onAccept: () -> Unit) : VslCallBackToParentModel(onPositive = onAccept)
