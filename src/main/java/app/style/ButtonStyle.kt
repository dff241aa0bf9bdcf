package app.style

import androidx.compose.ui.graphics.Color

/** How an icon button looks: its icon and the icon's tint while it can be used and while it cannot. */
class ButtonStyle(val icon: Int, val color: Color, val disabledColor: Color)
