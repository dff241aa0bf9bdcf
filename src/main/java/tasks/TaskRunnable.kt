/*
 * Runnable that picks its work from kind and casts target to the type that kind expects.
 */
package tasks

import actions.DeferredAction
import com.elrino.elvomex.MainActivity
import app.util.PlantUiUtils
import java.io.ByteArrayInputStream
import jobs.DeferredJob
import pending.PendingQueue
import pending.PendingRunnableHolder
import streams.StreamConsumer

class TaskRunnable(
  val target: Any,
  val kind: Int,
) : Runnable {
  override fun run() {
    // Kinds not listed, such as 10 or -1, go to the else branch and flush target as a
    // PendingQueue. A target of the wrong type throws ClassCastException.
    when (kind) {
      0, 4, 5, 6, 8 -> throw IllegalStateException("kind $kind (material's and androidx.core's own runnables) is in TaskRunnableKinds.kt, out of the build")
      1 -> (target as DeferredAction).perform()
      2 -> StreamConsumer.consume(target as ByteArrayInputStream)
      3 -> (target as DeferredJob).execute()
      7 -> {
        val activity = target as MainActivity
        // Asks for POST_NOTIFICATIONS when it is missing; otherwise shows the in-app update.
        if (!activity.hasNotificationPermission()) {
          activity.database
          activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
          PlantUiUtils.getInAppUpdateConfig(activity)
          PlantUiUtils.getInAppUpdateConfig(activity).showInAppUpdate(activity) { }
        }
      }

      9 -> {
        val holder = target as PendingRunnableHolder
        val pending = holder.runnable
        // Runs the held runnable once and then clears it, so running this task again does nothing
        // until runnable is set again.
        if (pending != null) {
          pending.run()
          holder.runnable = null
        }
      }

      else -> PendingQueue.flush(target as PendingQueue)
    }
  }

}
