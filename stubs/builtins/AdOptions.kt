// Stand-in: kotlin-reflect's BuiltinSpecialProperties (internal to kotlin-reflect) under the shrunk build's name: the
// short names and full names of the builtin special properties. Plain stand-in written from its caller.
package builtins

object AdOptions {
    @JvmField val shortNames: Set<Any?> = emptySet()
    @JvmField val fqNames: Set<Any?> = emptySet()
}
