// Stand-in name: the shrunk build's themed context wrapper (a ContextThemeWrapper whose theme is set from another theme
// and whose configuration is overridden), handed on to the platform's ContextThemeWrapper.
package theming

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.ContextThemeWrapper

class ThemeContextWrapper(base: Context) : ContextThemeWrapper(base, 0) {
    var themeOverride: Resources.Theme? = null
        set(value) {
            field = value
            if (value != null) theme.setTo(value)
        }

    fun applyConfiguration(configuration: Configuration) = applyOverrideConfiguration(configuration)
}
