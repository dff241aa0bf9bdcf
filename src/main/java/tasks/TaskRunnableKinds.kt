/*
 * Runs one of five posted tasks picked by kind, casting target to the type that kind expects, so a
 * mismatched target throws ClassCastException. Kind 0 continues a side sheet's settle, 4 and 5
 * refresh a text field's end icons, 6 asks for a new layout, and 8 recreates an activity, using
 * RecreateHelper's reflective handles on API levels below 28.
 */
package tasks

import android.app.Activity
import android.os.Build
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import recreate.RecreateCallbacks
import recreate.RecreateHelper
import sheet.SettleTracker
import textfield.DropdownIconDelegate
import textfield.InputIconDelegate

/**
 * TaskRunnable's kinds 0, 4, 5, 6 and 8, moved here unchanged: material's and androidx.core's own runnables over
 * those libraries' private members (SideSheetBehavior's settle, the text field's clear-text and dropdown end icons
 * and its measure, ActivityRecreator's relaunch). Out of the build (excluded-sources.txt): the README names the
 * lines and the private API.
 */
internal fun taskCase(kind: Int, target: Any) {
    when (kind) {
      0 -> {
        val tracker = target as SettleTracker
        tracker.posted = false
        val behavior = tracker.behavior as SideSheetBehavior<*>
        val dragHelper = behavior.i
        // While the drag helper still reports settling work, the tracker is asked to settle again
        // toward the same target state.
        if (dragHelper != null && dragHelper.continueSettling()) {
          tracker.settleTo(tracker.targetState)
        } else if (behavior.h == 2) {
          behavior.x(tracker.targetState)
        }
      }

      4 -> {
        val v = target as InputIconDelegate
        v.refreshIcon(true)
      }

      5 -> {
        val v = target as DropdownIconDelegate
        // The popup state is read once, so the icon and the stored wasPopupShowing flag always
        // agree.
        val dropDownPopupShowing = v.autoCompleteView.isPopupShowing
        v.setPopupIcon(dropDownPopupShowing)
        v.wasPopupShowing = dropDownPopupShowing
      }

      6 -> (target as TextInputLayout).d.requestLayout()
      8 -> {
        val activity = target as Activity
        // A finishing activity is left alone at every API level.
        if (!activity.isFinishing) {
          val sdkInt = Build.VERSION.SDK_INT
          if (sdkInt >= 28) {
            activity.recreate()
          } else {
            // API 26 and 27 need relaunchMethod, and every level below 28 needs a performStop
            // handle; without them the plain recreate below runs.
            val isOreo = sdkInt == 26 || sdkInt == 27
            val relaunchMethod = RecreateHelper.relaunchMethod
            if ((!isOreo || relaunchMethod != null) &&
              (RecreateHelper.performStopMethodAlt != null || RecreateHelper.performStopMethod != null)
            ) {
              try {
                // A null token or activity thread, or any exception thrown here, also ends in the
                // plain recreate.
                val token = RecreateHelper.tokenField.get(activity)
                val activityThread = RecreateHelper.mainThreadField.get(activity)
                if (token != null && activityThread != null) {
                  val application = activity.application
                  val callbacks = RecreateCallbacks(activity)
                  // The lifecycle callbacks are registered before the relaunch, and the finally
                  // block posts its task even if the relaunch throws.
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
                  // Returning here stops the plain recreate below from running a second time.
                  return
                }
              } catch (e: Throwable) {
                // fall back to a plain recreate below
              }
            }
            activity.recreate()
          }
        }
      }
    }
}
