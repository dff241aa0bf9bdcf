package app.di

import ads.splash.SplashRemoteTracker
import app.prefs2.AppPreferences
import app.settings2.LanguagePrefs
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import org.koin.core.context.GlobalContext

/**
 * The splash's lazy look-ups (its tracker, languagePrefs and localDependency): kind 0 the
 * remote-config tracker, 1 the app graph's LanguagePrefs, 2 its AppPreferences.
 */
class DependencyLookup(private val activity: SplashActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> SplashRemoteTracker(activity.applicationContext)
        1 -> GlobalContext.get().get<LanguagePrefs>()
        else -> GlobalContext.get().get<AppPreferences>()
    }
}
