package languagead

import ads.config.NativeConfig
import app.nativead.NativeAdPreloader

/** The LFO2 native slots the onboarding's first page may take over (their configs are the language screen's). */
object LanguageNativeRequests {
    fun lfo2TwoFloorRequest(enabled: Boolean?): NativeConfig = NativeAdPreloader.loadLfo2Floor(enabled)

    fun lfo2TwoFloor1Request(enabled: Boolean?): NativeConfig = NativeAdPreloader.loadLfo2Floor1(enabled)
}
