package analytics.core

class EventTimer {
    private val timestamps = mutableMapOf<String, Long>()
    var enabled: Boolean = true
    var debug: Boolean = false

    fun markTime(eventName: String) {
        val now = System.currentTimeMillis()
        // Marking the same name again overwrites its earlier timestamp.
        timestamps[eventName] = now
    }

    fun elapsedSince(eventName: String): Long {
        val now = System.currentTimeMillis()
        val start = timestamps[eventName] ?: 0L
        // Both ends use wall-clock time, so a change to the device clock alters the difference.
        val duration = now - start

        return duration
    }

    companion object {
        private var instance: EventTimer? = null
    }

}
