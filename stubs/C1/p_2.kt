// Stand-in name: the shrunk build's InspectableValue functions (compose ui platform); g is NoInspectorInfo.
package C1

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object p_2 {
    @JvmField val g: (InspectorInfo) -> Unit = NoInspectorInfo
}
