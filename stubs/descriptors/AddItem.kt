// Stand-in: kotlin-reflect's fqNameOrNull (internal to kotlin-reflect) under the shrunk build's name. Plain stand-in
// written from its caller.
package descriptors

import metadata.CareSourceProvider

object AddItem {
    @JvmStatic
    fun fqNameOf(descriptor: CareSourceProvider): Any? = null
}
