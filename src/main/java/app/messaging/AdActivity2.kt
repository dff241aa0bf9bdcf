package app.messaging

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base activity: the screens that show ads or bind views extend it (an AppCompat
 * activity, so activity-result launchers, the back dispatcher and fragments are at hand).
 */
open class AdActivity2 : AppCompatActivity()
