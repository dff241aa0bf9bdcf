// Stand-in names: the shrunk build's kotlin.reflect classifier (e_2), type parameter (z_2) and type (y_2, f =
// classifier), as kotlin-reflect's internals take them; plain stand-ins. u is KClass.qualifiedName.
package ei

import kotlin.reflect.KClass

interface e_2

interface z_2 : e_2

interface y_2 {
    fun f(): e_2?
}

fun KClass<*>.u(): String? = qualifiedName
