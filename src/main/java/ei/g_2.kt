package ei

/** The shrunk build's name of a function reference (a KFunction). */
typealias g_2 = kotlin.reflect.KFunction<*>
