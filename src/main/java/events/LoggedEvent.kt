package events

/** An event by name with its parameters, as the event loggers receive it. */
data class LoggedEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
)
