package app.ads

/** The banner listener's name for the app-open state (its adClicked flag): AppOpenManager. */
typealias AdState = AppOpenManager
