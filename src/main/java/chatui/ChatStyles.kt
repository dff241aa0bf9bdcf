package chatui

import app.theme.DefaultAppTypography
import app.theme.TextStyles

/** The chat's text styles (its messages and titles): the app's body styles. */
object ChatStyles {
    @JvmField
    val styles: Lazy<TextStyles> = lazy { DefaultAppTypography.body }
}
