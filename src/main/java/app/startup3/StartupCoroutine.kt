package app.startup3

import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language1Activity
import language.LanguageSetup

/**
 * Suspends until LanguageSetup.prepare has run for this activity.
 */
suspend fun VslTemplate2Language1Activity.startupCoroutine() {
    LanguageSetup.prepare(this)
}
