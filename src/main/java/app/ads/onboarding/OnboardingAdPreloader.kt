package app.ads.onboarding

/** The language screen's name for the onboarding native preloads (app.ads.preload.NativeAdPreloader). */
typealias OnboardingAdPreloader = app.ads.preload.NativeAdPreloader
