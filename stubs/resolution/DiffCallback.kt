// Stand-in: kotlin-reflect's KotlinBuiltIns.isBuiltIn (internal to kotlin-reflect) under the shrunk build's name. Plain
// stand-in written from its caller.
package resolution

import metadata.CareSourceProvider

object DiffCallback {
    @JvmStatic
    fun isFromBuiltins(descriptor: CareSourceProvider): Boolean = false
}
