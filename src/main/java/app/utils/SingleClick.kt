package app.utils

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click unless the last click it ran for was less than [interval] ms before. */
fun View.setOnSingleClickListener(interval: Long, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}
