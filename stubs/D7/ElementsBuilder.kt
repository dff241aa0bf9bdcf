// Stand-in name: the shrunk build's name for the builder lambda of kotlinx.serialization's ObjectSerializer
// descriptor (it sets the object's annotations), handed on to that lambda in the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package D7

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

class ElementsBuilder(private val serializer: Oj.SingletonSerializer, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        ObjectSerializer::class.java
            .getDeclaredMethod("descriptor_delegate\$lambda\$1\$lambda\$0", ObjectSerializer::class.java, ClassSerialDescriptorBuilder::class.java)
            .apply { isAccessible = true }
            .invoke(null, serializer, builder)
    }
}
