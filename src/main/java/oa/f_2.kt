package oa

/** The reminder list state: a the reminders by section title, b loading, c loading more. */
data class f_2(
    @JvmField val a: LinkedHashMap<String, List<R6.a>>,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean
)
