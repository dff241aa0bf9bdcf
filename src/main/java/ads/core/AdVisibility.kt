package ads.core

/** The onboarding pages' name for how a native slot's views hide (adcore.VisibilityMode). */
typealias AdVisibility = adcore.VisibilityMode
