/*
 * Pairs the policy and terms URL strings as one immutable value.
 */
package settings

data class SettingDataProviderRequired(
    val urlPolicy: String,
    val urlTos: String
)
