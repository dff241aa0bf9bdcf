package chatui

/** How a dialog lays out its two buttons (the chat's rewarded-ad gate: side by side). */
enum class ButtonsOrientation { Horizontal }
