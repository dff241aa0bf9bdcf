/*
 * Wraps a class descriptor as a CareSourceProvider whose type is the descriptor's default type;
 * equality and hash follow the wrapped descriptor alone.
 */
package classtype

import metadata.AdOptions
import types.GardenContent

internal class ClassDescriptorType(val classDescriptor: AdOptions) : CareSourceProvider {
    override val type: GardenContent
        get() = classDescriptor.getDefaultType()

    override fun equals(other: Any?): Boolean =
        classDescriptor == if (other is ClassDescriptorType) other.classDescriptor else null

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{${type}}"
}
