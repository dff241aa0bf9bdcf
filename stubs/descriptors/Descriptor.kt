// Stand-in for descriptors.Descriptor, a shrunk kotlin-reflect internal (the Java type attributes: usage, raw and
// annotation-parameter flags, visited type parameters, default mask); kotlin-reflect's internals are not API, so a
// plain holder with the constructor the build calls.
package descriptors

import elements.Element
import models.Model

class Descriptor(
    @JvmField val model: Model,
    @JvmField val isRaw: Boolean,
    @JvmField val isForAnnotationParameter: Boolean,
    @JvmField val visited: Set<Element>?,
    @JvmField val defaults: Int,
)
