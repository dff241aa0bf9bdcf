// Stand-in for the shrunk nb.a: an SDK-internal cache-key updater interface (key bytes, value, digest) the merged
// ModuleDefinitionC implements; the merged TaggedDispatcher names it too without that member, so it does nothing
// unless overridden. Plain stand-in.
package nb

import java.security.MessageDigest

interface a {
    fun d(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}
}
