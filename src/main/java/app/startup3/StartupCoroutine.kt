package app.startup3

import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language1Activity
import app.nativead.NativeAdPreloader

/**
 * Suspends until LanguageSetup.prepare has run for this activity (the LFO2 native preload, as template 4's
 * LFO1 screen runs it: NativeAdPreloader.showLfo2).
 */
suspend fun VslTemplate2Language1Activity.startupCoroutine() {
    NativeAdPreloader.showLfo2(this)
}
