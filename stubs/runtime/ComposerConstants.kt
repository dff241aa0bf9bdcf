// Stand-in name: the shrunk build's holder of Composer.Empty (the empty slot marker), handed on to the Compose runtime.
package runtime

object ComposerConstants {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
