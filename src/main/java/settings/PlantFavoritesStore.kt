package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import prefs.LoginPrefs

/**
 * What the settings, language and profile screens show: the app language, the policy/terms links,
 * the signed-in user and whether login is on. Each is a state flow the screens collect; the login
 * and language code write to it.
 */
class PlantFavoritesStore {
    /** The app language code; "en" until one is chosen. */
    val languageFlow: MutableStateFlow<String> = MutableStateFlow("en")
    val languageCode: StateFlow<String> get() = languageFlow

    val urlConfig: MutableStateFlow<SettingDataProviderRequired> = MutableStateFlow(SettingDataProviderRequired("", ""))

    /** The signed-in user's profile; null while nobody is signed in. */
    val userInfo: MutableStateFlow<SettingDataProviderWhenLogin?> = MutableStateFlow(null)

    /** True while a user is signed in. */
    val loginState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Whether login is offered at all (the remote "authen_enable" flag). */
    @Volatile
    var isLoginEnable: Boolean = false

    val preferences: Preferences = Preferences()

    inner class Preferences {
        fun saveLanguageCode(code: String) {
            languageFlow.value = code
        }

        /** The language screen's name for [saveLanguageCode]. */
        fun setLanguageCode(code: String) = saveLanguageCode(code)
    }

    /** The language screen's name for [preferences]. */
    val settingPrefsAdapter: Preferences get() = preferences

    /**
     * The profile's fields (ProfileViewModel reads them under this name): the user the main screen put in
     * [userInfo], else the account signed in through login (prefs.LoginPrefs); nothing while nobody is.
     */
    val settingData: Flow<SettingDataProviderWhenLogin>
        get() = userInfo.map { it ?: signedInAccount() }.filterNotNull()

    private fun signedInAccount(): SettingDataProviderWhenLogin? {
        val store = LoginPrefs.getInstance()
        val user = runCatching { if (store.isLoggedIn()) store.getUserInfo() else null }.getOrNull() ?: return null
        return SettingDataProviderWhenLogin(
            avatarUrl = user.avatarUrl.orEmpty(),
            userName = user.name.orEmpty(),
            fullName = user.name.orEmpty(),
            email = user.email.orEmpty(),
            gender = user.gender.orEmpty(),
            dateOfBirth = user.dateOfBirth.orEmpty(),
        )
    }
}
