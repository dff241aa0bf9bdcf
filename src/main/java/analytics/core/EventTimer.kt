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

    /** A generate answer is still awaited (its time_to_solution is measured from "generate_result"). */
    var solutionPending: Boolean = false

    /** Starts the interval of eventName again from now. */
    fun resetTime(eventName: String) = markTime(eventName)

    /** Starts measuring eventName from now. */
    fun startTimer(eventName: String) = markTime(eventName)

    companion object {
        private var instance: EventTimer? = null

        /** The one timer of the process, made on first use. */
        @JvmStatic
        fun getInstance(): EventTimer = instance ?: EventTimer().also { instance = it }
    }

}
