package Z6

/** A plant's care description entry: its text and its type. */
data class f_2(val description: String? = null, val type: String? = null)
