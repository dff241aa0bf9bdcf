package app.network2

/**
 * The reload switches a [ReloadController] is given: whether reloading is on at all, and whether it
 * may run now.
 */
interface ReloadConfig {
    fun isReloadEnabled(): Boolean

    fun isReloadAllowed(): Boolean
}
