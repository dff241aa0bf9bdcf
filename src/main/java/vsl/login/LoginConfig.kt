package vsl.login

import android.graphics.Typeface

/**
 * Configuration for Login screen.
 * @property logoApp Resource ID of the app logo
 * @property appName Display name of the app
 * @property urlPolicy URL of the privacy policy
 * @property fontRegular Regular font typeface
 * @property fontMedium Medium font typeface
 * @property fontBold Bold font typeface
 * @property textPrimaryColor Primary text color
 * @property textSecondColor Secondary text color
 * @property primaryColor Primary brand color
 * @property secondColor Secondary brand color
 * @property loadingRawRes Raw resource ID for the loading animation
 * @property serverClientId Google OAuth client ID
 */
data class VslLoginConfig(
    val logoApp: Int? = null,
    val appName: String? = null,
    val urlPolicy: String = "https://privacy-policy.example/home",
    val fontRegular: Typeface? = null,
    val fontMedium: Typeface? = null,
    val fontBold: Typeface? = null,
    val textPrimaryColor: Int? = null,
    val textSecondColor: Int? = null,
    val primaryColor: Int? = null,
    val secondColor: Int? = null,
    val loadingRawRes: Int? = null,
    val serverClientId: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
)
