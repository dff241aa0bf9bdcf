// Stand-in name: the serialization plugin's generated serializer factory of a @Serializable object (the lazy
// ObjectSerializer it caches), read through the object's serializer().
package serialnames

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

fun Any.createSerializer(): KSerializer<out Any> = this::class.serializer()
