// Stand-in names: the shrunk build's names for kotlinx.serialization's SerialDescriptor (Descriptor) and the
// descriptor kinds a sealed class (PolymorphicKind.kind: SEALED) and an object (StructureKind.kind: OBJECT)
// are built with.
package Mj

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor

object PolymorphicKind {
    @JvmField
    val kind: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.SEALED
}

object StructureKind {
    @JvmField
    val kind: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.StructureKind.OBJECT
}
