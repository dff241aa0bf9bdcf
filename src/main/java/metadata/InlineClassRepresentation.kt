/*
 * Holds the name and type of an inline class's single underlying property. matchesUnderlyingName
 * compares a given name to the stored one by equality. The fields are set once in init.
 */
package metadata

import names.Name
import types.KotlinType

class InlineClassRepresentation(
    underlyingPropertyName: Name,
    underlyingType: KotlinType
) : ValueClassRepresentation() {
    val underlyingPropertyName: Name
    val underlyingType: KotlinType

    override fun matchesUnderlyingName(name: Name): Boolean =
        underlyingPropertyName == name

    override fun toString(): String =
        "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"

    init {
        this.underlyingPropertyName = underlyingPropertyName
        this.underlyingType = underlyingType
    }
}
