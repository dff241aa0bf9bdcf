// Stand-in names: the shrunk build's composable lambda type ((Composer, Int) -> Unit, ComposableContent) and
// rememberComposableLambda (ComposableLambdas), handed on to the Compose runtime (through Y0.g_2).
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

typealias ComposableContent = Function2<Composer, Int, Unit>

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = Y0.g_2.b(key, block, composer)
}
