package app.nativelayout

/** The onboarding preload requests' name for a native layout choice. */
typealias NativeLayout = app.remoteconfig2.LayoutType
