// Stand-in name: the shrunk build's androidx.activity.EdgeToEdge, handed on to the real enable().
package edgetoedge

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object EdgeToEdge {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
