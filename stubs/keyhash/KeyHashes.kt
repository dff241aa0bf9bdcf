// Stand-in name: the shrunk build's inlined compound-key-hash update of Compose's Layout, handed on to
// composition.KeyHashUpdate.
package keyhash

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic fun applyCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        composition.KeyHashUpdate.update(remembered, composer, hash, setter)
}
