package app.cleaner

/**
 * Periodic clean-up the first-open flow starts when it hands over to the app. Nothing here is kept
 * between screens, so starting it only marks it started.
 */
class SureCleaner private constructor() {
    var isAutoCleaning = false
        private set

    fun startAutoCleaning() {
        isAutoCleaning = true
    }

    companion object {
        private val instance = SureCleaner()

        @JvmStatic
        fun getInstance(): SureCleaner = instance
    }
}
