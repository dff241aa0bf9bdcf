package app.ui5

import feature.FeatureLogin
import prefs.LoginPrefs
import settings.PlantFavoritesStore

/**
 * A class-merged action picked by its case id. RatingAndANRInitializer hands the rating module the
 * no-argument form for when the app-open ad is dismissed (does nothing); case 6 is the confirmed
 * log out of the settings screen: the stored login (prefs.LoginPrefs) and Firebase are signed out and the
 * settings store shows nobody signed in.
 */
class ConfigProvider(val id: Int = 0) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            6 -> {
                runCatching { LoginPrefs.getInstance().signOut() }
                FeatureLogin.firebaseSignOut()
                org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantFavoritesStore>()?.let {
                    it.loginState.value = false
                    it.userInfo.value = null
                }
            }
        }
        return Unit
    }

    companion object {
        /** The identify screens' UI config (the dialogs read it); fails while VslIdentifyConfig.init has not run. */
        val data: app.config3.UiConfigModel
            get() = config.VslIdentifyConfig.configUi
                ?: throw IllegalStateException("configUi is not initialized. Call VslIdentifyConfig.init() first.")
    }
}
