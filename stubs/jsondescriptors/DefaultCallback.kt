// Stand-in name: kotlinx-serialization-json's descriptor lambdas of JsonElementSerializer's elements: 0 JsonNull,
// 1 JsonLiteral (internal there: its primitive descriptor, as the library builds it), 2 JsonObject, else JsonArray.
package jsondescriptors

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

class DefaultCallback(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        0 -> JsonNull.serializer().descriptor
        1 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        2 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
