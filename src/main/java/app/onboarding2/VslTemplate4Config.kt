/*
 * Bundles splash, language-screen and onboarding ad settings into one template config and rejects,
 * at construction, any whose ad-unit or layout counts differ from what the template expects. The
 * init block calls validate once the constructor properties are set, so a bad config throws before
 * any caller can hold it. The companion reads the onboarding pages from the config that
 * ConfigDebugLogger.getConfig returns, which its lazy holder builds on first use.
 */
package app.onboarding2

import app.config2.LanguageConfig
import app.config2.OnboardingAdFullScreen
import app.config2.OnboardingConfig
import app.config2.OnboardingContent
import app.config2.SplashConfig
import app.config2.SystemConfig

class VslTemplate4Config(
  val splashConfig: SplashConfig,
  val languageConfig: LanguageConfig,
  val onboardingConfig: OnboardingConfig,
) {
  /**
   * Created fresh with each config rather than passed in, yet still compared in equals and
   * hashCode.
   */
  val systemConfig = SystemConfig()

  /** The onboarding preloads' name for [onboardingConfig]. */
  val onboarding: OnboardingConfig get() = onboardingConfig

  /**
   * Static access to the onboarding pages, going through the shared lazy config instead of a given
   * instance.
   */
  companion object {
    /** The onboarding pages of the stored template config. */
    val onboardingConfig: OnboardingConfig get() = ConfigDebugLogger.getConfig().onboardingConfig
  }

  init {
    validate()
  }

  private fun validate() {
    if (languageConfig.nativeAd1.getConfig().size != 4) {
      throw IllegalArgumentException(
        "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 1"
      )
    }

    if (languageConfig.nativeAd2.getConfig().size != 4) {
      throw IllegalArgumentException(
        "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 2"
      )
    }

    // The first OnboardingContent page is the one checked; if none exists, first throws
    // NoSuchElementException rather than IllegalArgumentException.
    val mainOnboarding = onboardingConfig.listOnboarding.first {
      it is OnboardingContent
    } as OnboardingContent
    if (mainOnboarding.nativeAd.getConfig().size != 4) {
      throw IllegalArgumentException(
        "[OnboardingConfig] Please ensure to provide a total of 4 ad units for Onboarding 1"
      )
    }
    // Layouts must number exactly 5, while each native ad list above needs exactly 4 units.
    if (mainOnboarding.layoutSegments.size != 5) {
      throw IllegalArgumentException(
        "[OnboardingConfig] Please ensure to provide a total of 5 layouts for layoutSegments param at Onboarding 1"
      )
    }
    // Unlike the content lookup, firstOrNull lets a missing full-screen page fail with
    // IllegalArgumentException and its own message.
    val mainOnboardingFullscreen = onboardingConfig.listOnboarding.firstOrNull {
      it is OnboardingAdFullScreen
    }
    if (mainOnboardingFullscreen == null) {
      throw IllegalArgumentException("[OnboardingConfig] Missing FullScreen Onboarding")
    }
    if (mainOnboardingFullscreen.nativeAd.getConfig().size != 4) {
      throw IllegalArgumentException(
        "[OnboardingConfig] Please ensure to provide a total of 4 ad units for fullscreen"
      )
    }

  }

  /**
   * Compares the four config parts, so equality depends on the equals of those config types.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VslTemplate4Config) return false

    if (splashConfig != other.splashConfig) return false
    if (languageConfig != other.languageConfig) return false
    if (onboardingConfig != other.onboardingConfig) return false
    if (systemConfig != other.systemConfig) return false

    return true
  }

  /**
   * Combines the same four parts in the order equals checks them.
   */
  override fun hashCode(): Int {
    var result = splashConfig.hashCode()
    result = 31 * result + languageConfig.hashCode()
    result = 31 * result + onboardingConfig.hashCode()
    result = 31 * result + systemConfig.hashCode()
    return result
  }

  override fun toString(): String {
    return "VslTemplate4Config(splashConfig=$splashConfig, languageConfig=$languageConfig, onboardingConfig=$onboardingConfig, systemConfig=$systemConfig)"
  }
}
