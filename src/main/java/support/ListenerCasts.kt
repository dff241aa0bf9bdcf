package support

/** The cast AdActivityTracker applies to a registered dismiss listener before it calls it. */
object ListenerCasts {
    @JvmStatic
    fun requireListener(listener: Any?): Any = listener!!
}
