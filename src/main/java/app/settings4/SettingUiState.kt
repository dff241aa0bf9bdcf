/*
 * Immutable snapshot of the settings screen; SettingViewModel starts it with a null language,
 * empty strings and both flags false.
 */
package app.settings4

import language.AppLanguage

internal data class SettingUiState(
    val language: AppLanguage?,
    val urlShare: String,
    val urlPolicy: String,
    val urlTos: String,
    val userName: String,
    val avatar: String,
    val isLogin: Boolean,
    val isLoginEnable: Boolean
)
