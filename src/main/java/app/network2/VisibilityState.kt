package app.network2

/** The onboarding native page's name for how a native slot's views hide (adcore.VisibilityMode). */
typealias VisibilityState = adcore.VisibilityMode
