// Stand-in name: the shrunk build's holder of ComposeUiNode's node factory and setters, handed on to nodes.NodeSetters.
package node

object NodeOps {
    @JvmField val CONSTRUCTOR: () -> Any? = nodes.NodeSetters.nodeFactory
    @JvmField val SET_MEASURE_POLICY: Function2<Any?, Any?, Any?> = nodes.NodeSetters.setMeasurePolicy
    @JvmField val SET_COMPOSITION_LOCAL_MAP: Function2<Any?, Any?, Any?> = nodes.NodeSetters.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<Any?, Any?, Any?> = nodes.NodeSetters.setKeyHash
    @JvmField val SET_MODIFIER: Function2<Any?, Any?, Any?> = nodes.NodeSetters.setModifier
}
