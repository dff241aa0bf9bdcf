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

    /** The MAX banner loader's name for [register]. */
    fun attach(listener: AdEventListener?) = register(listener)

    /** The MAX banner listener's name for [emit]: [event] is a function of the listener. */
    @Suppress("UNCHECKED_CAST")
    fun send(event: Function1<*, *>) = emit(event as (Any?) -> Any?)
}
