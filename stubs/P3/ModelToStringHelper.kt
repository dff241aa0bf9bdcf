// Stand-in name: the shrunk build's log-message helper of firebase-appcheck's token refresher: the prefix, then the
// value. Plain stand-in.
package P3

object ModelToStringHelper {
    @JvmStatic fun withPrefix(value: Long, prefix: String): String = prefix + value
}
