package prefs

import android.content.SharedPreferences
import app.user.UserInfo
import org.json.JSONObject

/**
 * The one store of the signed-in user (the login screens knew it also as UserStore, UserPrefs and
 * AccountStore). It lives in the package-named preferences LoginInitializer assigns to [prefs]:
 * the current user, the logged-in flag, whether personal info was tracked, and each account that
 * ever signed in, keyed by e-mail, so a returning user is known.
 */
class LoginPrefs private constructor() {
    lateinit var prefs: SharedPreferences

    /** The stored user's id (the e-mail it signed in with); null when nobody is stored. */
    fun getUserId(): String? = prefs.getString(KEY_USER_ID, null)

    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_LOGGED_IN, false)

    fun setLoggedIn(loggedIn: Boolean) {
        prefs.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    /** The account stored under [email] when it signed in before, else null. */
    fun findUser(email: String): UserInfo? = prefs.getString(KEY_ACCOUNT + email, null)?.let(::decode)

    /** Records an account under [email] (nothing for a null e-mail) and makes it the current user. */
    fun saveUser(info: UserInfo, email: String?) {
        if (email != null) prefs.edit().putString(KEY_ACCOUNT + email, encode(info)).apply()
        setUserInfo(info)
    }

    /** Writes [info] again as the current user and under its e-mail. */
    fun updateUser(info: UserInfo) {
        saveUser(info, info.email)
    }

    /** The current user; null clears it (signed out). */
    fun setUserInfo(info: UserInfo?) {
        val edit = prefs.edit()
        if (info == null) {
            edit.remove(KEY_USER_INFO).remove(KEY_USER_ID)
        } else {
            edit.putString(KEY_USER_INFO, encode(info)).putString(KEY_USER_ID, info.email ?: info.name)
        }
        edit.apply()
    }

    fun getUserInfo(): UserInfo? = prefs.getString(KEY_USER_INFO, null)?.let(::decode)

    /** Stores the filled-in personal info under the account's e-mail and marks it tracked. */
    fun saveCredentials(info: UserInfo?, email: String?) {
        if (info != null && email != null) prefs.edit().putString(KEY_ACCOUNT + email, encode(info)).apply()
        prefs.edit().putBoolean(KEY_TRACKED_INFO_PERSONAL, info != null).apply()
    }

    /** The session the main screen reads the user from: this store. */
    fun getSession(): LoginPrefs = this

    /** The profile screen's card: photo, name, e-mail, date of birth and gender of the current user. */
    fun getProfileInfo(): ProfileInfo? = getUserInfo()?.let {
        ProfileInfo(it.photoUrl, it.name.orEmpty(), it.email.orEmpty(), it.dob.orEmpty(), it.gender.orEmpty())
    }

    /** Signs the current user out of this store. */
    fun signOut() {
        setUserInfo(null)
        prefs.edit().putBoolean(KEY_LOGGED_IN, false).putBoolean(KEY_TRACKED_INFO_PERSONAL, false).apply()
    }

    class ProfileInfo(
        val imageUrl: String?,
        val title: String,
        val subtitle: String,
        val description: String,
        val buttonText: String,
    )

    companion object {
        const val KEY_USER_ID = "ARG_KEY_USER_ID"
        const val KEY_USER_INFO = "ARG_KEY_USER_INFO"
        const val KEY_LOGGED_IN = "ARG_KEY_LOGGED_IN"
        const val KEY_TRACKED_INFO_PERSONAL = "ARG_KEY_TRACKED_INFO_PERSONAL"
        private const val KEY_ACCOUNT = "ARG_KEY_ACCOUNT_"

        private val instance = LoginPrefs()

        @JvmStatic
        fun getInstance(): LoginPrefs = instance

        /** The same store, under the name the personal-info screen and sign-in routing use. */
        @JvmStatic
        fun getDefaultInstance(): LoginPrefs = instance

        /** Callers that reach the store through a holder get this companion. */
        val instanceHolder: Companion get() = this
        val holder: LoginPrefs get() = instance

        private fun encode(info: UserInfo): String = JSONObject()
            .put("photoUrl", info.photoUrl).put("name", info.name).put("email", info.email)
            .put("address", info.address).put("dob", info.dob).put("gender", info.gender)
            .toString()

        private fun decode(json: String): UserInfo {
            val o = JSONObject(json)
            fun s(k: String): String? = if (o.isNull(k)) null else o.optString(k)
            return UserInfo(s("photoUrl"), s("name"), s("email"), s("address"), s("dob"), s("gender"))
        }
    }
}
