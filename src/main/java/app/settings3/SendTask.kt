package app.settings3

/**
 * A boolean remote-config key (e.g. "authen_enable"); its value is read through DefaultSettings.
 */
open class SendTask(@JvmField val key: String)
