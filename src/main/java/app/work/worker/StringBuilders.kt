package app.work.worker

/** The outlined end of a generated toString: appends the last value and the closing character. */
object StringBuilders {
    fun finish(builder: StringBuilder, value: String, end: Char): String = builder.append(value).append(end).toString()
}
