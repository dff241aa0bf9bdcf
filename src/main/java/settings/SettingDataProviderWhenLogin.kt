/*
 * Groups a signed-in user's profile fields, all kept as plain strings.
 */
package settings

data class SettingDataProviderWhenLogin(
    val avatarUrl: String,
    val userName: String,
    val fullName: String,
    val email: String,
    val gender: String,
    val dateOfBirth: String,
)
