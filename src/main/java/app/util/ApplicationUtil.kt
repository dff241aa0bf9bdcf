package app.util

/** Holds a class kept alive across the first-open flow; cleared when the flow hands over. */
object ApplicationUtil {
    @JvmField
    var mKeepClass: Class<*>? = null
}
