package tracker

/**
 * The listeners the ad layer asks to close their full-screen ad when the ad's activity goes
 * (AdActivityTracker): none is registered in the recovered code.
 */
object DismissListeners {
    @JvmField
    val listeners: MutableSet<Any> = LinkedHashSet()
}
