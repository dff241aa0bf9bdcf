// Stand-in for elements.Element, a shrunk kotlin-reflect internal (a type parameter descriptor); only collected into
// descriptors.Descriptor.
package elements

interface Element
