package hooks

/** A process-wide hook the main screen sets once it is up. */
object AppHooks {
    @JvmStatic
    var listener: (() -> Unit)? = null
}
