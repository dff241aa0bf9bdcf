// Stand-in names: kotlin-reflect's PackageFragmentProvider (H: a = getPackageFragments) and its optimized form (K_2: c
// collects the fragments, d = isEmpty), under the shrunk build's names; plain stand-ins (kotlin-reflect is not in the pom).
package metadata

interface H {
    fun a(fqName: Li.c_2): Collection<*>
}

interface K_2 : H {
    fun c(fqName: Li.c_2, packageFragments: MutableCollection<Any?>)
    fun d(fqName: Li.c_2): Boolean
}
