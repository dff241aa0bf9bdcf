// Stand-in names: the shrunk build's names for kotlinx.serialization's SealedClassSerializer (TypeSerializer)
// and the builder lambda of its descriptor (DescriptorInit), handed on to that lambda in the library.
package Kj

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias TypeSerializer = SealedClassSerializer<*>

class DescriptorInit(private val serializer: TypeSerializer, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        SealedClassSerializer::class.java
            .getDeclaredMethod("descriptor_delegate\$lambda\$3\$lambda\$2", SealedClassSerializer::class.java, ClassSerialDescriptorBuilder::class.java)
            .apply { isAccessible = true }
            .invoke(null, serializer, builder)
    }
}
