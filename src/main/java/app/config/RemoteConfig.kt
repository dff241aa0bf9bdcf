package app.config

/** The onboarding preload requests' way to the first-open remote flags. */
object RemoteConfig {
    val flags: RemoteFlags get() = RemoteFlags
}
