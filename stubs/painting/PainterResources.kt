// Stand-in name: the shrunk build's painterResource(id), handed on to Compose UI (through Tb.e_2).
package painting

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = Tb.e_2.u(id, composer)
}
