// Stand-in name: kotlinx.serialization's KClass.serializerOrNull() (the serializers cache's look-up).
package lookup

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

object SerializerLookup {
    fun findSerializer(kClass: KClass<*>): KSerializer<out Any>? = kClass.serializerOrNull()
}
