/*
 * A remote key fixed to "enable_ai_library" whose enabled default is always true.
 */
package app.billing.config

abstract class BooleanRemoteKey : RemoteKey("enable_ai_library") {
    val enabled: Boolean = true
}
