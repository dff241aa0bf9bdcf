package app.ui.text

import app.theme.DefaultAppTypography
import app.theme.TextStyles

/** The plain text styles (the body sizes of the app's typography). */
val defaultTextStyles: TextStyles get() = DefaultAppTypography.body
