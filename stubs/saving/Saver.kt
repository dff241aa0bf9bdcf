// Stand-in name: the shrunk build's Saver(save, restore) factory, handed on to
// androidx.compose.runtime.saveable.Saver.
package saving

import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST")
fun Saver(save: (SaverScope, Any?) -> Any?, restore: (Any?) -> Any?): androidx.compose.runtime.saveable.Saver<Any?, Any> =
    androidx.compose.runtime.saveable.Saver(save = { value -> save(this, value) }, restore = { restore(it) })
