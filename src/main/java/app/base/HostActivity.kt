package app.base

/** forceShowInterstitial's name for the activity an interstitial shows over. */
typealias HostActivity = android.app.Activity
