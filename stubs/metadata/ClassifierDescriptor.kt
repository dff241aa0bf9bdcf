// Stand-in: kotlin-reflect's declaration descriptors (internal to kotlin-reflect; their copies under metadata/ stay
// out) under the shrunk build's names: a classifier and its containing declaration, a container, a package-level
// descriptor, a class with its inner classes' scope. Plain stand-ins with the members AppHelper calls.
package metadata

import lookup.LookupLocation

interface ClassifierDescriptor {
    fun getContainingDeclaration(): ClassifierDescriptor?
}

interface ContainerDescriptor : ClassifierDescriptor

interface Descriptor

interface ClassDescriptor : ClassifierDescriptor {
    fun getInnerClassesScope(): MemberScope
}

interface MemberScope {
    fun getContributedClassifier(name: Any?, location: LookupLocation): Any?
}
