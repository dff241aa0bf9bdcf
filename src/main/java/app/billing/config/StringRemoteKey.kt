/*
 * A remote key carrying a text default, which reads use when the stored text is missing or blank.
 */
package app.billing.config

abstract class StringRemoteKey(
    remoteKey: String, val defaultValue: String
) : RemoteKey(remoteKey)
