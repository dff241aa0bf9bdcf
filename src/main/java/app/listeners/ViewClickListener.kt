package app.listeners

import android.util.Log
import android.view.View

/**
 * The shrunk build's shared click listener, its action picked by [kind]. Kind 29 is the splash
 * image's: its callers show no action for it, so the click is only logged.
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Log.d("FirstOpenSDK", "click $kind on ${target.javaClass.simpleName}")
    }
}
