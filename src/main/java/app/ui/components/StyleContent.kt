package app.ui.components

import androidx.compose.runtime.Composer

/**
 * The promo dialog's pictures by app.ui.compose.ComponentKind, in their compiled form (changed flags, composer), as
 * app.ui.compose.PromoContentLambda calls them. They take nothing and their bodies are not in the first commit (nor
 * any picture they would draw), so they draw nothing here.
 */
object StyleContent {
    @JvmStatic
    fun Image1(changed: Int, composer: Composer) {}

    @JvmStatic
    fun Image2(changed: Int, composer: Composer) {}

    @JvmStatic
    fun Image3(changed: Int, composer: Composer) {}

    @JvmStatic
    fun Native3(changed: Int, composer: Composer) {}
}
