package remoteconfig

/** The full-screen native screen's way to the billing remote config. */
object AppShutdown {
    val remoteConfig = billingconfig.RemoteConfigHolder
}
