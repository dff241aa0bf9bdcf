// Stand-in names: the shrunk build's Compose runtime Composer (ComposerHandle) and updateChangedFlags (ChangedFlags.update).
package composition

typealias ComposerHandle = androidx.compose.runtime.Composer

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = Q0.updateChangedFlags(flags)
}
