// Stand-in name: the shrunk build's ComposableLambdaImpl constructor (key, block, tracked), handed on to
// the Compose runtime's composableLambdaInstance.
package app.base

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
