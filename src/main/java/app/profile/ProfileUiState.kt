/*
 * Five display strings for the profile screen, all required and non-null.
 */
package app.profile

data class ProfileUiState(
    val avatarUrl: String,
    val fullName: String,
    val email: String,
    val gender: String,
    val dateOfBirth: String,
)
