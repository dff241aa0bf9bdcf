// Stand-in: androidx.core ResourcesCompat's color state list cache (private to the library) under the shrunk build's
// name. Plain stand-in.
package caches

object RemoveSessionTask {
    @JvmField val cache: Any = Any()
}
