// Stand-in name: kotlinx.serialization's KSerializer.nullable (the nullable serializers cache's wrap).
package converters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object JsonElementConverter {
    @Suppress("UNCHECKED_CAST")
    fun convert(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
