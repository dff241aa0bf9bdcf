package app.firstopen.language

import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity
import languages.LanguageManager

/**
 * Suspends the caller while LanguageManager prepares this activity.
 */
internal suspend fun setupLanguageActivity(activity: VslFOLanguage1Activity) {
    LanguageManager.prepare(activity)
}
