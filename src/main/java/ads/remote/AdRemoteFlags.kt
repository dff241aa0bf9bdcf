package ads.remote

import app.billing.config.RemoteConfigPrefs
import app.billing.config.StringRemoteKey

/**
 * The ad style keys the splash imports from remote config (into the billing remote store that
 * RemoteConfigPrefs.importRemoteConfig writes). Each style is a text, empty by default.
 */
object AdRemoteFlags {
    val instance: RemoteConfigPrefs get() = RemoteConfigPrefs.content
}

object AdStyleSplashKey : StringRemoteKey("ad_style_splash", "")
object AdStyleLanguageKey : StringRemoteKey("ad_style_language", "")
object AdStyleOnboardingKey : StringRemoteKey("ad_style_onboarding", "")
object AdStyleHomeKey : StringRemoteKey("ad_style_home", "")
object AdStyleExitKey : StringRemoteKey("ad_style_exit", "")
