package app.messaging

import androidx.fragment.app.FragmentActivity

/**
 * The app's base activity: the screens that show ads or bind views extend it (a fragment activity,
 * so activity-result launchers, the back dispatcher and fragments are at hand; no AppCompat theme
 * is needed).
 */
open class AdActivity2 : FragmentActivity()
