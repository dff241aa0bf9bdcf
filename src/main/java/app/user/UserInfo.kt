package app.user

/**
 * The signed-in user as the login screens keep it: the Google photo, name and e-mail, then the
 * personal-info fields the user fills in (address, date of birth, gender).
 */
data class UserInfo(
    var photoUrl: String?,
    var name: String?,
    var email: String?,
    var address: String? = null,
    var dob: String? = null,
    var gender: String? = null,
) {
    /** Profile and settings read the photo under this name. */
    val avatarUrl: String? get() = photoUrl
    val dateOfBirth: String? get() = dob
}
