/*
 * Passes clicks to a callback, dropping any within interval milliseconds of the last accepted one.
 */
package app.ui3

import android.view.View

class DebouncedClickListener(
    private val interval: Long,
    private val click: (View) -> Unit
) : View.OnClickListener {
    /**
     * Starting at zero lets the first click through.
     */
    private var time = 0L

    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        if (v != null && v.isEnabled && current - time >= interval) {
            time = current
            click(v)
        }
    }
}
