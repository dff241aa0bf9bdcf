package rows

import androidx.compose.runtime.Composer

/**
 * The switchable rows' design previews, in their compiled form (changed flags, composer), as
 * app.ui.compose.ActionContent kinds 0-3 restart them. They are Android Studio @Preview functions: their
 * bodies are not in the first commit and the app never composes them, so they draw nothing here.
 */
object SwitchableRows {
    @JvmStatic
    fun firstPreview(changed: Int, composer: Composer) {}

    @JvmStatic
    fun secondPreview(changed: Int, composer: Composer) {}

    @JvmStatic
    fun thirdPreview(changed: Int, composer: Composer) {}

    @JvmStatic
    fun fourthPreview(changed: Int, composer: Composer) {}
}
