// Stand-in name: the shrunk build's ComposableLambdaImpl(key, block, tracked) constructor, handed on to the
// Compose runtime's composableLambdaInstance (a composable lambda held in a static field).
package Y0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class b(key: Int, block: Any, tracked: Boolean) :
    Function2<Composer, Int, Any?> by composableLambdaInstance(key, tracked, block)
