/*
 * Keeps one Android Context, exposed to Java as a plain field.
 */
package app.context

import android.content.Context

class ContextHolder(context : Context) {
    @JvmField
    val context: Context
    init {
        this.context = context
    }
}
