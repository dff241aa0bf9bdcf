// Stand-in name: Compose UI's internal ZIndexElement (a modifier element; Kotlin code outside Compose can't build it),
// handed on to the public Modifier.zIndex with the element's default 0.
package zindex

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

@Suppress("FunctionName")
fun ZIndexElement(zIndex: Float = 0f): Modifier = Modifier.zIndex(zIndex)
