// Stand-in name: the shrunk build's MutableIntState.getIntValue (i), handed on to the Compose runtime.
package Q0

import androidx.compose.runtime.MutableIntState

fun MutableIntState.i(): Int = intValue
