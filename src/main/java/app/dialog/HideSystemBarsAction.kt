/*
 * When hidden is false, clears focus and walks the context chain up to its activity. It then calls
 * b() and a(2) on an F0_2 built from that activity's window and decor view. Nothing happens if
 * hidden is true or if no activity wraps the context.
 */
package app.dialog

import D2.F0_2
import Q0.Z_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class HideSystemBarsAction(
    private val focusManager: h1.g_2,
    private val context: Context,
    private val hidden: Z_2,
) {
    suspend fun invoke() {
        if (!(hidden.value as Boolean)) {
            focusManager.clearFocus()
            // Unwrap the context until the hosting activity is found
            var current: Context? = context
            var activity: Activity? = null
            // The loop stops at the first Activity, or when a context that is not a wrapper is
            // reached, leaving activity null.
            while (current is ContextWrapper) {
                if (current is Activity) {
                    activity = current
                    break
                }
                current = current.baseContext
            }
            if (activity != null) {
                val window = activity.window
                val decorView = activity.window.decorView
                val controller = F0_2(window, decorView)
                controller.b()
                controller.a(2)
            }
        }
    }
}
