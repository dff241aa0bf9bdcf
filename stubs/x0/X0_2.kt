// Stand-in name: the shrunk build's detectTapGestures (compose foundation gestures) in the form its callers use: d(scope, onTap).
package x0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object X0_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
