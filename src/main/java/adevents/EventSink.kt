package adevents

/**
 * The events of one banner load: listeners are registered, and each emitted event (a function of
 * the listener) is handed every registered listener in order.
 */
class EventSink {
    private val listeners = ArrayList<AdEventListener>()

    fun register(listener: AdEventListener?) {
        if (listener != null) listeners.add(listener)
    }

    fun emit(event: (Any?) -> Any?) {
        for (listener in listeners.toList()) event(listener)
    }
}
