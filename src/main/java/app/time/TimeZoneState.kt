package app.time

/** The app's time-zone state the Koin graph holds once (KoinDefinition kind 21 starts its change watch). */
class TimeZoneState(private val kind: Int)
