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

    /** A choose-feature round is open (VslChatbotUtils: only its first mark starts the timer). */
    var isTracking: Boolean = false

    /** Set when a choose-feature round ends (VslChatbotUtils). */
    var isRootEvent: Boolean = false

    /** The marked start of each event name. */
    val startTimes: Map<String, Long> get() = timestamps

    companion object {
        private var current: EventTimer? = null

        /** The one timer of the process, made on first use. */
        @JvmStatic
        fun getInstance(): EventTimer = current ?: EventTimer().also { current = it }

        /** The same timer under the name VslChatbotUtils reads. */
        @get:JvmName("instanceValue")
        val instance: EventTimer get() = getInstance()
    }

}
