package ads.interstitial

import ads.request.AdRequestType
import app.onboarding5.BaseOnboardingFragment

/** The interstitial callback's way to have an onboarding page ask its native slot for an ad again. */
internal fun BaseOnboardingFragment.requestNativeAd(@Suppress("UNUSED_PARAMETER") adUnitId: String) {
    nativeAdHelper.value?.requestAd(AdRequestType.DEFAULT)
}
