// Stand-in name: the shrunk build's setter of a layout node property (ComposeUiNode.Companion's SetCompositeKeyHash
// and the like), as Composer.apply takes it.
package B1

typealias h_2 = Function2<*, *, *>
