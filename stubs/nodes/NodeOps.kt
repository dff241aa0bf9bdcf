// Stand-in name: another shrunk name for nodes.NodeSetters (ComposeUiNode's factory and setters).
package nodes

typealias NodeOps = NodeSetters
