package analytics

import android.util.Log

/**
 * Logs one named event with its parameters. Events are kept in order (newest last) so a test can
 * read what was logged.
 */
object EventLogger {
    @JvmField
    val logged: MutableList<Pair<String, Map<String, Any?>>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        logged.add(name to params)
        Log.d("EventLogger", "$name $params")
    }
}
