package remoteconfig

/** Remote-config keys read outside the first-open flow. */
object RemoteConfigKeys {
    const val CHATBOT_PLACEMENT = "chatbot_placement"

    /** Whether more onboarding pages follow the full-screen ad page (the Next button's first state). */
    val nextButtonState: app.remoteconfig2.BooleanRemoteConfig get() = app.config.EnableOnb4ScreenFlag.instance
}
