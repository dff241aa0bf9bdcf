// Stand-in name: the shrunk build's composableLambdaInstance(key, block, tracked), handed on to the Compose runtime.
package Y0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun b(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
