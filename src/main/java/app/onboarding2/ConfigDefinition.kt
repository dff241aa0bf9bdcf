package app.onboarding2

/**
 * Supplies the first-open template config: the one the splash startup builds and stores in
 * [config]. Reading it before the splash stored it fails, and the next read tries again.
 */
object ConfigDefinition {
    var config: VslTemplate4Config? = null

    fun provideConfig(): VslTemplate4Config =
        config ?: throw IllegalStateException("VslTemplate4Config is not set: the splash startup sets it")
}
