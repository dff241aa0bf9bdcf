package app.firstopen.language

import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity
import app.nativead.NativeAdPreloader

/**
 * Suspends the caller while LanguageManager prepares this activity (the LFO2 native preload, as template 4's
 * LFO1 screen runs it: NativeAdPreloader.showLfo2).
 */
internal suspend fun setupLanguageActivity(activity: VslFOLanguage1Activity) {
    NativeAdPreloader.showLfo2(activity)
}
