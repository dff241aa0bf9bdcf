// Stand-in names: the shrunk build's names for kotlinx.serialization internals: EnumSerializer (with its
// private values), EnumDescriptor, PluginGeneratedSerialDescriptor (GeneratedDescriptor) and ObjectSerializer
// (SingletonSerializer), handed on to the library's own classes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package Oj

typealias EnumSerializer = kotlinx.serialization.internal.EnumSerializer<*>
typealias EnumDescriptor = kotlinx.serialization.internal.EnumDescriptor
typealias GeneratedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
typealias SingletonSerializer = kotlinx.serialization.internal.ObjectSerializer<*>

/** The enum's values, in ordinal order. */
val EnumSerializer.values: Array<out Enum<*>>
    get() = kotlinx.serialization.internal.EnumSerializer::class.java.getDeclaredField("values")
        .apply { isAccessible = true }.get(this) as Array<out Enum<*>>
