// Stand-in for the ad library's full-screen activity tracker (shrunk H4.AdActivityTracker, no served counterpart): only
// the flag that one of its full-screen ad screens is running.
package H4

class AdActivityTracker private constructor() {
    @Volatile var isRunningAnyActivityFullscreen: Boolean = false

    companion object {
        private val instance = AdActivityTracker()

        @JvmStatic fun getInstance(): AdActivityTracker = instance
    }
}
