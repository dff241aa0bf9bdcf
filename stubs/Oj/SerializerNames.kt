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

typealias TripleSerializer = kotlinx.serialization.internal.TripleSerializer<*, *, *>

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The annotations an object serializer's descriptor carries (private to the library). */
@Suppress("UNCHECKED_CAST")
val SingletonSerializer._annotations: List<Annotation>
    get() = privateField(kotlinx.serialization.internal.ObjectSerializer::class.java, "_annotations") as List<Annotation>

/** The annotations a polymorphic serializer's descriptor carries (private to the library). */
@Suppress("UNCHECKED_CAST")
val kotlinx.serialization.PolymorphicSerializer<*>._annotations: List<Annotation>
    get() = privateField(kotlinx.serialization.PolymorphicSerializer::class.java, "_annotations") as List<Annotation>

/** A triple serializer's element serializers (private to the library). */
val TripleSerializer.aSerializer: kotlinx.serialization.KSerializer<*>
    get() = privateField(kotlinx.serialization.internal.TripleSerializer::class.java, "aSerializer") as kotlinx.serialization.KSerializer<*>
val TripleSerializer.bSerializer: kotlinx.serialization.KSerializer<*>
    get() = privateField(kotlinx.serialization.internal.TripleSerializer::class.java, "bSerializer") as kotlinx.serialization.KSerializer<*>
val TripleSerializer.cSerializer: kotlinx.serialization.KSerializer<*>
    get() = privateField(kotlinx.serialization.internal.TripleSerializer::class.java, "cSerializer") as kotlinx.serialization.KSerializer<*>
