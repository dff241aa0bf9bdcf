package app.user

/** The gender a user picks on the personal-info screen. */
enum class Gender { MALE, FEMALE, OTHER }
