// Stand-in name: the shrunk build's holder of Compose's NoInspectorInfo, handed on to it.
package inspection

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object InspectorInfos {
    @JvmField val NONE: InspectorInfo.() -> Unit = NoInspectorInfo
}
