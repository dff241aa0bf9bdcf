package work.worker

/** String building helpers for toString output, SQL text and log lines. */
object ModelToStringHelper {
    /** key followed by separator, e.g. "width:". */
    @JvmStatic
    fun appendToString(builder: StringBuilder, key: String?, separator: Char): String =
        builder.append(key).append(separator).toString()

    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder(start ?: "null")

    @JvmStatic
    fun newStringBuilder(start: String): StringBuilder = StringBuilder(start)

    /** prefix followed by value, e.g. "Scheduling refresh for 120000". */
    @JvmStatic
    fun withPrefix(value: Long, prefix: String): String = prefix + value
}
