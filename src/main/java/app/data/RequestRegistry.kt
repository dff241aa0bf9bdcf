package app.data

/**
 * The requests a list has made, by key (ActionDispatcher's retry clears one, then refreshes so it
 * is made again).
 */
class RequestRegistry {
    val requests: MutableMap<String, Any?> = LinkedHashMap()

    companion object {
        /** The key of a request: its name and its page. */
        @JvmStatic
        fun key(name: String, page: String): String = "$name/$page"
    }
}

/** Reloads the list after a request was cleared. */
typealias RefreshCallback = () -> Unit
