package app.onboarding2

import app.config2.LanguageConfig
import app.config2.NativeAdConfig
import app.config2.OnboardingAdFullScreen
import app.config2.OnboardingConfig
import app.config2.OnboardingContent
import app.config2.SplashConfig
import com.elrino.firstopen.R
import model.language.VslTemplate4LanguageModel

/**
 * Supplies the first-open template config: the one the splash startup builds and stores in
 * [config]. Reading it before the splash stored it fails, and the next read tries again.
 */
object ConfigDefinition {
    var config: VslTemplate4Config? = null

    fun provideConfig(): VslTemplate4Config =
        config ?: throw IllegalStateException("VslTemplate4Config is not set: the splash startup sets it")

    /** What the splash startup does: stores the app's template config and marks the setup done. */
    fun install(): VslTemplate4Config {
        val built = config ?: templateConfig().also { config = it }
        ConfigDebugLogger.debugEnabled = true
        return built
    }

    private fun ids(vararg n: Int) = n.map { "ca-app-pub-0000000000000000/%010d".format(it) }

    /**
     * The app's template config, as the splash startup (ads.splash.SplashStartupCoroutine) builds
     * it: splash banner/inter ids and natives, the seven languages in their order (code, name,
     * flag), and four onboarding pages of which the third is the full-screen ad page.
     */
    fun templateConfig(): VslTemplate4Config = VslTemplate4Config(
        SplashConfig(
            ids(1, 2),
            NativeAdConfig(ids(8, 9), 2131558674, 2131558675),
            ids(3, 4, 5, 6, 7),
            NativeAdConfig(ids(10, 11, 12), 2131558691, null),
        ),
        LanguageConfig(
            nativeAd1 = NativeAdConfig(ids(13, 14, 15, 16), 2131558674, 2131558675),
            nativeAd2 = NativeAdConfig(ids(17, 18, 19, 20), 2131558674, 2131558675),
            listLanguage = listOf(
                VslTemplate4LanguageModel(R.drawable.ic_flag_french, "Français", "fr"),
                VslTemplate4LanguageModel(R.drawable.ic_flag_usa, "English", "en-US"),
                VslTemplate4LanguageModel(R.drawable.ic_flag_hindi, "हिन्दी", "hi"),
                VslTemplate4LanguageModel(R.drawable.ic_flag_spanish, "Española", "es"),
                VslTemplate4LanguageModel(R.drawable.ic_flag_chinese, "Chinese", "zh"),
                VslTemplate4LanguageModel(R.drawable.ic_flag_portugese, "Português", "pt-PT"),
                VslTemplate4LanguageModel(R.drawable.ic_flag_russian, "Русский", "ru"),
            ),
        ),
        OnboardingConfig(
            listOnboarding = listOf(
                OnboardingContent(
                    R.layout.item_onboarding_1,
                    listOf(R.layout.item_onboarding_1, R.layout.item_onboarding_1_native_a, R.layout.item_onboarding_1_native_b, R.layout.item_onboarding_1_native_c, R.layout.item_onboarding_1),
                    NativeAdConfig(ids(21, 22, 23, 24), 2131558674, 2131558675),
                ),
                OnboardingContent(
                    R.layout.item_onboarding_2,
                    listOf(R.layout.item_onboarding_2, R.layout.item_onboarding_2),
                    NativeAdConfig(ids(25, 26), 2131558674, 2131558675),
                ),
                OnboardingAdFullScreen(
                    R.layout.item_onboarding_3_ads,
                    NativeAdConfig(ids(27, 28, 29, 30), 2131558691, 2131558691),
                ),
                OnboardingContent(
                    R.layout.item_onboarding_4,
                    listOf(R.layout.item_onboarding_4, R.layout.item_onboarding_4),
                    NativeAdConfig(ids(31, 32), 2131558674, 2131558675),
                ),
            ),
        ),
    )
}
