/*
 * Reacts to results for the main activity according to caseId; the result is a Boolean for cases 0
 * and 1 and a ResultData otherwise. Cases 1 and 2 run the default action once the database reports
 * completion, and cases 0 and 3 run the pending action and clear the pending plant id.
 */
package app.main2

import activityhelper.ActivityHelper
import app.setup.SetupLambda
import com.elrino.elvomex.MainActivity
import app.ui5.ConfigProvider
import result.ResultCallback
import result.ResultData

class ResultObserver(
    val activity: MainActivity,
    val caseId: Int
) : ResultCallback<Any?> {

    override fun onResult(result: Any?) {
        when (caseId) {
            0 -> {
                result as Boolean
                // The != check uses equals, so the id is kept only when the pending action equals
                // ConfigProvider(9).
                if (activity.pendingAction != ConfigProvider(9)) {
                    activity.consumePendingPlantId()
                }
                ActivityHelper.getInstance(activity)
                ActivityHelper.getInstance(activity).execute(activity, SetupLambda(28))
                activity.pendingAction.invoke()
            }
            1 -> {
                // The database is updated before the completion check, so this result can be the
                // one that completes it.
                activity.database.update(result as Boolean)
                if (activity.database.isCompleted()) {
                    activity.defaultAction.invoke()
                }
            }
            2 -> {
                result as ResultData
                if (activity.database.isCompleted()) {
                    activity.defaultAction.invoke()
                }
            }
            else -> {
                result as ResultData
                if (activity.hasNotificationPermission()) {
                    activity.pendingAction.invoke()
                    // The id is consumed after the pending action runs, the reverse of case 0.
                    activity.consumePendingPlantId()
                }
            }
        }
    }
}
