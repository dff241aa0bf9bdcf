package remoteconfig

import app.billing.config.RemoteConfigPrefs

/** The full-screen native screen's way to the billing remote values: the one holder, RemoteConfigPrefs.content. */
object AppShutdown {
    val remoteConfig: RemoteConfigPrefs get() = RemoteConfigPrefs.content
}
