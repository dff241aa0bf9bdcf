package app.reminder

/**
 * Whether the exact-alarm permission was already asked for while the Reminder tab is open; the
 * main navigator clears it each time the tab opens.
 */
object AlarmPermission {
    @Volatile
    private var flag: Boolean = false

    val requested: Boolean get() = flag

    @JvmStatic
    fun setRequested(value: Boolean) {
        flag = value
    }
}
