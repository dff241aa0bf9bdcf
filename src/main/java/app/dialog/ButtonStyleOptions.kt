package app.dialog

/** How a dialog lays out its buttons, under DialogContent's name for it. */
typealias ButtonStyleOptions = chatui.ButtonsOrientation
