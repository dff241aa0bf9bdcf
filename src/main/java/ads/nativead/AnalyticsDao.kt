package ads.nativead

import app.ads2.AdCallback
import app.onboarding5.BaseOnboardingNativeAdFragment
import com.google.firebase.messaging.r_2

/**
 * The callback an onboarding native page adds to its slot (kind 3): a load that brought no ad clears the page's ad,
 * so the page shows its own content again (BaseOnboardingNativeAdFragment.onAdCleared).
 */
class AnalyticsDao(private val target: Any, private val kind: Int) : AdCallback() {
    override fun onLoadFailed(code: r_2?) {
        if (kind == 3) (target as BaseOnboardingNativeAdFragment).onAdCleared()
    }
}
