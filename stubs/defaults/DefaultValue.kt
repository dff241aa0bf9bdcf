// Stand-in name: kotlinx-serialization-json's JsonPrimitiveSerializer.descriptor (SwitchSupplier's default kind: the
// JsonPrimitive element of JsonElementSerializer's descriptor).
package defaults

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

object DefaultValue {
    val instance: SerialDescriptor get() = JsonPrimitive.serializer().descriptor
}
