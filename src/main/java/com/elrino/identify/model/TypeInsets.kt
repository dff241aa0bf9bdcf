package com.elrino.identify.model

/** Which system bar insets a screen's root is padded by. */
enum class TypeInsets {
    StatusBar,
    NavigationBar,
    SystemBars,
    None
}
