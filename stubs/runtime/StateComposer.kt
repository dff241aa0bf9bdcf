// Stand-in names: the shrunk build's Compose Composer (StateComposer, and StateComposerImpl for its internal
// ComposerImpl, read through the public interface) and the empty slot marker (ComposerSlots.EMPTY), handed on to the
// Compose runtime.
package runtime

typealias StateComposer = androidx.compose.runtime.Composer

typealias StateComposerImpl = androidx.compose.runtime.Composer

object ComposerSlots {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
