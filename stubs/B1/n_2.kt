// Stand-in names: the shrunk build's types of ComposeUiNode.Companion's node factory (n_2, a Function0) and its setters
// (h_2, a Function2), as B1.i_2 holds them.
package B1

typealias n_2 = Function0<*>
typealias h_2 = Function2<*, *, *>
