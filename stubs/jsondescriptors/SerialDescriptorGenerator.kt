// Stand-in for kotlinx-serialization-json's private defer(): a SerialDescriptor made on first use by [deferred]
// (JsonElementSerializer's element descriptors refer to each other).
package jsondescriptors

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class SerialDescriptorGenerator(deferred: () -> Any?) : SerialDescriptor {
    /**
     * Unlike the library's defer, which takes a lambda typed to return a SerialDescriptor, this
     * one accepts any value and casts it on first use, so a non-descriptor result throws
     * ClassCastException there.
     */
    private val original: SerialDescriptor by lazy { deferred() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
