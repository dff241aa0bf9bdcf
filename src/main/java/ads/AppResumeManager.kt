package ads

/**
 * The app-resume ad switch: isEnabled turns resume ads on or off (the in-app update result turns them
 * off while an update runs), skipNextResume skips the one resume after the app sends the user out
 * (e.g. to the Play subscriptions page).
 */
class AppResumeManager private constructor() {
    @Volatile
    var isEnabled: Boolean = true

    @Volatile
    var skipNextResume: Boolean = false

    companion object {
        private val instance = AppResumeManager()

        @JvmStatic
        fun getInstance(): AppResumeManager = instance
    }
}
