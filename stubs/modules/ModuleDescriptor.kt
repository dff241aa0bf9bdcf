// Stand-in: kotlin-reflect's ModuleDescriptor and PackageViewDescriptor (internal to kotlin-reflect) under the shrunk
// build's names, with the members AppHelper calls. Plain stand-ins.
package modules

import metadata.MemberScope
import naming.FqName

interface ModuleDescriptor {
    fun getPackage(fqName: FqName): Any
}

interface PackageViewDescriptor {
    val memberScope: MemberScope
}
