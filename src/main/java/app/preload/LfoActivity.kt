/*
 * Runs the first-open language screen in one of two modes chosen by screenType, adding ad
 * preloading, analytics events and a native-ad configuration on top of LanguageActivity. onCreate
 * logs the view and, in mode 0, starts preloads for later onboarding screens depending on stored
 * feature flags. createTemplateConfig takes the native ad unit from whichever floor key is
 * preloaded or stored, and falls back to the all-price unit when none is. Picking a language in
 * mode 0 can jump straight to one of four follow-up language activities, while setupTemplate saves
 * the choice, records completion and opens onboarding. startTime is set when the instance is built
 * and feeds the engagement_time value of each completion event.
 */
package app.preload

import android.content.Intent
import android.os.Bundle
import app.R
import app.language3.LanguagePreferences
import app.prefs.AdConfig
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import ads.config.NativeConfig
import app.ads.onboarding.OnboardingAdPreloader
import app.nativead.NativeAdPreloader
import app.ads.registry.PreloadRegistry
import app.analytics.FirebaseTracker
import app.config.EnableBtnLfoFlag
import app.config.EnableLanguageDupFlag
import app.config.EnableOnb1ScreenFlag
import app.config.EnableOnb2ScreenFlag
import app.config.EnableOnb3ScreenFlag
import app.config.FeatureDefaults
import app.firstopen.language.LanguageActivity
import app.firstopen.language.LanguageStateFlow
import model.LanguageItem
import app.language4.LanguageAdapter
import app.onboarding2.ConfigDebugLogger
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import com.google.firebase.analytics.a
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language21Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language22Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language23Activity
import com.elrino.firstopen.vsltemplate4.language.language2.VslTemplate4Language24Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Language screen of the first-open flow.
 * A screenType of 0 runs it as LFO1, any other value as LFO2.
 */
abstract class LfoActivity(private val screenType: Int) : LanguageActivity(3) {

    /**
     * Used only as the label in the "is showing" debug log written from onCreate.
     */
    abstract fun getScreenName(): String

    /**
     * In mode 0 the button's state comes from the stored EnableBtnLfoFlag value rather than from
     * the argument: true gives an enabled button at full opacity, false a disabled one at half
     * opacity.
     */
    override fun setNextButtonEnabled(enabled: Boolean) {
        when (screenType) {
            0 -> {
                val view = findViewById<View>(R.id.buttonLanguageNext)
                view.isEnabled = FeatureDefaults.defaultValue.getStoredBoolean(EnableBtnLfoFlag.instance)
                view.alpha = if (FeatureDefaults.defaultValue.getStoredBoolean(EnableBtnLfoFlag.instance)) 1.0f else 0.5f
            }

            else -> super.setNextButtonEnabled(enabled)
        }
    }

    /**
     * Captured at construction, before onCreate, so engagement times count from instance creation;
     * for example, created at 1000 ms and completed at 4500 ms gives 3500.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Only screenType 1 gets LanguageAdapter(false); 0 and every other value use the superclass
     * adapter, so this split differs from the 0/other split used in the other methods.
     */
    override fun createAdapter() = when (screenType) {
        1 -> LanguageAdapter(false)
        else -> super.createAdapter()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        when (screenType) {
            0 -> {
                super.onCreate(savedInstanceState)
                ConfigDebugLogger.log("${getScreenName()} is showing")
                FirebaseTracker.analytics?.a(null, "lfo1_view")
                // collect() with no action just keeps LanguageStateFlow running until
                // lifecycleScope is cancelled, and launching it keeps onCreate from suspending.
                lifecycleScope.launch {
                    LanguageStateFlow(languageFlow, 3).collect()
                }

                // This is the same flag that, in onLanguageSelected, makes a selection jump to one
                // of the Language2x activities.
                if (FeatureDefaults.defaultValue.getStoredBoolean(EnableLanguageDupFlag.instance)) {
                    lifecycleScope.launch { NativeAdPreloader.showLfo2(this@LfoActivity) }
                }

                // The OB1 preload is skipped when it is already preloaded, so reopening this
                // screen does not request it twice; it runs on Dispatchers.IO and passes two keys.
                if (!OnboardingAdPreloader.isOb1Preloaded() && FeatureDefaults.defaultValue.getStoredBoolean(EnableOnb1ScreenFlag.instance)) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        OnboardingAdPreloader.preloadWithFallback(
                            this@LfoActivity,
                            "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2",
                            "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE"
                        )
                    }
                }

                // A full-screen preload starts only when the OB3 flag is on, ads are enabled and
                // no full-screen key is preloaded yet.
                if (FeatureDefaults.defaultValue.getStoredBoolean(EnableOnb3ScreenFlag.instance) &&
                    OnboardingAdPreloader.isAdEnabled() && !OnboardingAdPreloader.hasFullScreenPreloadedKey()
                ) {
                    // With OB2 on, a single-key preload runs only if option P is enabled, and it
                    // is called directly on the calling thread rather than launched.
                    if (FeatureDefaults.defaultValue.getStoredBoolean(EnableOnb2ScreenFlag.instance)) {
                        if (FeatureDefaults.defaultValue.isOptionPEnabled()) {
                            OnboardingAdPreloader.preloadAdAlt(
                                this@LfoActivity,
                                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                            )
                        }
                    } else {
                        // With OB2 off, two full-screen keys are requested in a coroutine on
                        // Dispatchers.IO.
                        lifecycleScope.launch(Dispatchers.IO) {
                            OnboardingAdPreloader.preloadNativeOb3Double(
                                this@LfoActivity,
                                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
                                "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                            )
                        }
                    }
                }
            }

            else -> {
                super.onCreate(savedInstanceState)
                ConfigDebugLogger.log("${getScreenName()} is showing")
                FirebaseTracker.analytics?.a(null, "lfo2_view")
            }
        }
    }

    /**
     * The two branches log the same sequence, a mode-specific completion event, the shared
     * complete_lfo_flow event and a timed event, and differ only in event names.
     */
    final override fun onFlowCompleted() {
        when (screenType) {
            0 -> {
                FirebaseTracker.analytics?.a(null, "complete_lfo1")
                FirebaseTracker.analytics?.a(null, "complete_lfo_flow")
                val engagementTime = System.currentTimeMillis() - startTime
                FirebaseTracker.analytics?.a(bundleOf("engagement_time" to engagementTime), "lfo1_complete")
            }

            else -> {
                FirebaseTracker.analytics?.a(null, "complete_lfo2")
                FirebaseTracker.analytics?.a(null, "complete_lfo_flow")
                val engagementTime = System.currentTimeMillis() - startTime
                FirebaseTracker.analytics?.a(bundleOf("engagement_time" to engagementTime), "lfo2_complete")
            }
        }
    }

    /**
     * In mode 0 a selection does nothing unless EnableLanguageDupFlag is on, because the
     * superclass handler is not called there.
     */
    override fun onLanguageSelected(language: LanguageItem) {
        when (screenType) {
            0 -> {
                if (FeatureDefaults.defaultValue.getStoredBoolean(EnableLanguageDupFlag.instance)) {
                    FirebaseTracker.analytics?.a(null, "complete_lfo1")

                    val endTime = System.currentTimeMillis()
                    val engagementTime = endTime - startTime

                    FirebaseTracker.analytics?.a(
                        bundleOf(
                            "engagement_time" to engagementTime
                        ), "lfo1_complete"
                    )

                    // The first of the three LFO2 keys with non-empty store entries decides the
                    // target; for example, an empty 2FLOOR but a filled 2FLOOR_1 gives Language22,
                    // and all three empty gives Language24.
                    val nextActivity = when {
                        PreloadRegistry.preloadManager.getStore()
                            .getEntries("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
                            .isNotEmpty() -> VslTemplate4Language21Activity::class.java

                        PreloadRegistry.preloadManager.getStore()
                            .getEntries("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
                            .isNotEmpty() -> VslTemplate4Language22Activity::class.java

                        PreloadRegistry.preloadManager.getStore()
                            .getEntries("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
                            .isNotEmpty() -> VslTemplate4Language23Activity::class.java

                        else -> VslTemplate4Language24Activity::class.java
                    }

                    openNextActivity(nextActivity)
                }
            }

            else -> super.onLanguageSelected(language)
        }
    }

    /**
     * Returns null to mean no native ad when every relevant option flag is off; mode 0 reads the
     * Lfo1 flags and other modes read options F, B, D and Z.
     */
    final override fun createTemplateConfig(): NativeConfig? {
        when (screenType) {
            0 -> {
                if (!FeatureDefaults.defaultValue.isLfo1OptionAEnabled() &&
                    !FeatureDefaults.defaultValue.isLfo1OptionBEnabled() &&
                    !FeatureDefaults.defaultValue.isLfo1OptionCEnabled() &&
                    !FeatureDefaults.defaultValue.isLfo1DoubleFloorEnabled()
                ) return null

                // Keys already preloaded are checked before keys merely present in the store, each
                // in 2FLOOR, 2FLOOR_1, 2FLOOR_2 order, so a preloaded 2FLOOR_2 wins over a stored
                // 2FLOOR.
                val floorNativeConfig = when {
                    NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeAdPreloader.loadLfo1Floor()
                    NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeAdPreloader.loadLfo1Floor1()
                    NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeAdPreloader.loadLfo1Floor2()
                    PreloadRegistry.preloadManager.getStore().hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR") -> NativeAdPreloader.loadLfo1Floor()
                    PreloadRegistry.preloadManager.getStore().hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1") -> NativeAdPreloader.loadLfo1Floor1()
                    PreloadRegistry.preloadManager.getStore().hasKey("PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2") -> NativeAdPreloader.loadLfo1Floor2()
                    else -> null
                }
                // Always loaded, because it supplies the second ID of a double unit and the
                // fallback unit, layout and key.
                val allPriceConfig = NativeAdPreloader.loadLfo1AllPrice()

                // The casts require both units to be AdUnitIdSingle; any other type throws
                // ClassCastException.
                val adUnit = floorNativeConfig?.adUnit?.let { floor ->
                    if (FeatureDefaults.defaultValue.isLfo1DoubleFloorEnabled()) {
                        AdUnitIdDouble(
                            (floor as AdUnitIdSingle).adUnitId,
                            (allPriceConfig.adUnit as AdUnitIdSingle).adUnitId
                        )
                    } else floor
                } ?: if (FeatureDefaults.defaultValue.isLfo1OptionAEnabled() || FeatureDefaults.defaultValue.isLfo1OptionBEnabled() || FeatureDefaults.defaultValue.isLfo1OptionCEnabled()) {
                    // Without a floor config, options A, B or C still build a double unit from
                    // loadLfo1Floor; if only double-floor is on, the plain all-price unit is used,
                    // with the key "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE".
                    AdUnitIdDouble(
                        (NativeAdPreloader.loadLfo1Floor().adUnit as AdUnitIdSingle).adUnitId,
                        (allPriceConfig.adUnit as AdUnitIdSingle).adUnitId
                    )
                } else allPriceConfig.adUnit

                // Layout and preload key follow the chosen floor config, or the all-price config
                // when none was found. The last argument is always true here, since the all-false
                // case already returned null.
                return NativeConfig(
                    adUnit,
                    floorNativeConfig?.adLayout ?: allPriceConfig.adLayout,
                    floorNativeConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE",
                    FeatureDefaults.defaultValue.isLfo1OptionAEnabled() || FeatureDefaults.defaultValue.isLfo1OptionBEnabled() || FeatureDefaults.defaultValue.isLfo1OptionCEnabled() || FeatureDefaults.defaultValue.isLfo1DoubleFloorEnabled()
                )
            }

            else -> {
                // Mirrors the mode 0 branch, with option Z in the double-floor role and F, B and D
                // in the role of options A, B and C.
                if (!FeatureDefaults.defaultValue.isOptionFEnabled() &&
                    !FeatureDefaults.defaultValue.isOptionBEnabled() &&
                    !FeatureDefaults.defaultValue.isOptionDEnabled() &&
                    !FeatureDefaults.defaultValue.isOptionZEnabled()
                ) return null

                // The lookup order is the same as in mode 0: preloaded keys first, then stored
                // keys.
                val floorNativeConfig = when {
                    NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeAdPreloader.loadLfo2Floor(null)
                    NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeAdPreloader.loadLfo2Floor1(null)
                    NativeAdPreloader.isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeAdPreloader.loadLfo2Floor2()
                    PreloadRegistry.preloadManager.getStore().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") -> NativeAdPreloader.loadLfo2Floor(null)
                    PreloadRegistry.preloadManager.getStore().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1") -> NativeAdPreloader.loadLfo2Floor1(null)
                    PreloadRegistry.preloadManager.getStore().hasKey("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2") -> NativeAdPreloader.loadLfo2Floor2()
                    else -> null
                }
                val allPriceConfig = NativeAdPreloader.loadLfo2AllPrice()

                // When Z is on, the floor unit is paired with the all-price unit; otherwise the
                // floor unit is used alone.
                val adUnit = floorNativeConfig?.adUnit?.let { floor ->
                    if (FeatureDefaults.defaultValue.isOptionZEnabled()) {
                        AdUnitIdDouble(
                            (floor as AdUnitIdSingle).adUnitId,
                            (allPriceConfig.adUnit as AdUnitIdSingle).adUnitId
                        )
                    } else floor
                } ?: if (FeatureDefaults.defaultValue.isOptionFEnabled() || FeatureDefaults.defaultValue.isOptionBEnabled() || FeatureDefaults.defaultValue.isOptionDEnabled()) {
                    // This uses loadLfo2Floor(null) as the floor half, and the same AdUnitIdSingle
                    // casts apply.
                    AdUnitIdDouble(
                        (NativeAdPreloader.loadLfo2Floor(null).adUnit as AdUnitIdSingle).adUnitId,
                        (allPriceConfig.adUnit as AdUnitIdSingle).adUnitId
                    )
                } else allPriceConfig.adUnit

                return NativeConfig(
                    adUnit,
                    floorNativeConfig?.adLayout ?: allPriceConfig.adLayout,
                    floorNativeConfig?.preloadKey ?: "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE",
                    FeatureDefaults.defaultValue.isOptionFEnabled() || FeatureDefaults.defaultValue.isOptionBEnabled() || FeatureDefaults.defaultValue.isOptionDEnabled() || FeatureDefaults.defaultValue.isOptionZEnabled()
                )
            }
        }
    }

    /**
     * Next: the chosen language is kept (the first-open settings under "languageCode" and the
     * app's language, which LanguagePrefs.getLanguageCode() reads), the language step is done, and
     * onboarding opens with the launch extras and the chosen code.
     */
    override fun setupTemplate() {
        // Without a selected language nothing is saved and no navigation happens.
        val code = messagesState.value.selected?.languageCode ?: return
        getAdConfig().setLanguage(code)
        // Storing false for KEY_SHOW_LANGUAGE marks the language step as done before the screen
        // leaves.
        getAdConfig().preferences().edit().putBoolean(AdConfig.KEY_SHOW_LANGUAGE, false).apply()
        LanguagePreferences(this).languageCode = code
        // Completion events are logged before navigation, so their engagement time ends at this
        // tap.
        onFlowCompleted()
        // putExtras(intent) copies every extra this activity was launched with, and the chosen
        // code is added on top.
        startActivity(
            Intent(this, VslTemplate4OnboardingActivity::class.java)
                .putExtras(intent)
                .putExtra("ARG_KEY_SELECTED_LANGUAGE_CODE", code)
        )
        // Finishing removes this screen, so Back from onboarding does not return to it.
        finish()
    }
}
