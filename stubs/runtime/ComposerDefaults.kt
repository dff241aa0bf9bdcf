// Stand-in name: the shrunk build's holder of Composer.Empty (the empty slot marker).
package runtime

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
