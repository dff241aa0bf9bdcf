package app.navigation

/** The click action that opens one identify feature (NavClickHandler, navigateToApplication). */
typealias FeatureNavigation = () -> Unit
