// Stand-in name: the shrunk build's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder); its scope is
// cancelled when it leaves the composition, as in the Compose runtime.
package Q0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class x_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { a.cancel() }
    override fun onAbandoned() { a.cancel() }
}
