package rating

/**
 * The rating module's settings. RatingAndANRInitializer sets them at startup: isInitialized guards its
 * one-time setup; the version, the app name and the app-open dismiss listener are set on every start.
 */
object RatingConfig {
    var isInitialized: Boolean = false
    var versionCode: Int = 0
    var versionName: String = ""
    var appName: String = ""
    var onDismissAppOpenListener: Any? = null
}
