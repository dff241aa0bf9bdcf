// Stand-in names: the shrunk build's name for androidx.activity's ActivityResultLauncher (C.c_2) and its
// launch (a), handed on to the library.
package C

typealias c_2 = androidx.activity.result.ActivityResultLauncher<*>

@Suppress("UNCHECKED_CAST")
fun androidx.activity.result.ActivityResultLauncher<*>.a(input: Any?) =
    (this as androidx.activity.result.ActivityResultLauncher<Any?>).launch(input)
