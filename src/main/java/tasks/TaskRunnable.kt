package tasks

import actions.DeferredAction
import android.app.Activity
import android.os.Build
import com.elrino.elvomex.MainActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import flow.FlowController
import java.io.ByteArrayInputStream
import jobs.DeferredJob
import pending.PendingQueue
import pending.PendingRunnableHolder
import recreate.RecreateCallbacks
import recreate.RecreateHelper
import sheet.SettleTracker
import streams.StreamConsumer
import textfield.DropdownIconDelegate
import textfield.InputIconDelegate

/**
 * One Runnable chooses its work by kind. Target must be the type that kind casts to, or a
 * ClassCastException is thrown. Any unknown kind flushes a PendingQueue.
 */
class TaskRunnable(
  val target: Any,
  val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val tracker = target as SettleTracker
        tracker.posted = false
        val behavior = tracker.behavior as SideSheetBehavior<*>
        val dragHelper = behavior.i
        // Settling continues toward targetState for as long as the drag helper reports more
        // movement.
        if (dragHelper != null && dragHelper.continueSettling()) {
          tracker.settleTo(tracker.targetState)
        } else if (behavior.h == 2) {
          behavior.x(tracker.targetState)
        }
      }

      1 -> (target as DeferredAction).perform()
      2 -> StreamConsumer.consume(target as ByteArrayInputStream)
      3 -> (target as DeferredJob).execute()
      4 -> {
        val v = target as InputIconDelegate
        v.refreshIcon(true)
      }

      5 -> {
        val v = target as DropdownIconDelegate
        // The popup state is read once, so the icon and the stored flag always agree.
        val dropDownPopupShowing = v.autoCompleteView.isPopupShowing
        v.setPopupIcon(dropDownPopupShowing)
        v.wasPopupShowing = dropDownPopupShowing
      }

      6 -> (target as TextInputLayout).d.requestLayout()
      7 -> {
        val activity = target as MainActivity
        // Without the permission, only the POST_NOTIFICATIONS request is launched; the flow starts
        // only when the permission is already held.
        if (!activity.hasNotificationPermission()) {
          activity.permissionManager
          activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
          FlowController.of(activity)
          FlowController.of(activity).start(activity) { }
        }
      }

      8 -> {
        val activity = target as Activity
        // A finishing activity is never recreated.
        if (!activity.isFinishing) {
          val sdkInt = Build.VERSION.SDK_INT
          // On API 28 and above, a plain recreate is used. Below that, a reflective relaunch is
          // tried only when the needed handles exist; API 26 and 27 also require relaunchMethod.
          if (sdkInt >= 28) {
            activity.recreate()
          } else {
            val isOreo = sdkInt == 26 || sdkInt == 27
            val relaunchMethod = RecreateHelper.relaunchMethod
            if ((!isOreo || relaunchMethod != null) &&
              (RecreateHelper.performStopMethodAlt != null || RecreateHelper.performStopMethod != null)
            ) {
              try {
                val token = RecreateHelper.tokenField.get(activity)
                val activityThread = RecreateHelper.mainThreadField.get(activity)
                if (token != null && activityThread != null) {
                  val application = activity.application
                  val callbacks = RecreateCallbacks(activity)
                  // Callbacks are registered before the relaunch. The post in finally runs even if
                  // the relaunch throws.
                  application.registerActivityLifecycleCallbacks(callbacks)
                  val handler = RecreateHelper.mainHandler
                  handler.post(androidx.recyclerview.widget.d_2(callbacks, false, token, 6))
                  try {
                    if (isOreo) {
                      relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                    } else {
                      activity.recreate()
                    }
                  } finally {
                    handler.post(com.unity3d.scar.adapter.common.h_2(application, false, callbacks, 4))
                  }
                  // Returning here skips the fallback recreate after the reflective path has run.
                  return
                }
              } catch (e: Throwable) {
                // fall back to a plain recreate below
              }
            }
            // This is the fallback when a handle is missing, token or thread is null, or any step
            // throws.
            activity.recreate()
          }
        }
      }

      9 -> {
        val holder = target as PendingRunnableHolder
        val pending = holder.runnable
        if (pending != null) {
          // The runnable is cleared only after it runs, so if it throws it stays set. A null
          // runnable does nothing.
          pending.run()
          holder.runnable = null
        }
      }

      else -> PendingQueue.flush(target as PendingQueue)
    }
  }

}
