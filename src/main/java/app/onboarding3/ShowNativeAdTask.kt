package app.onboarding3

import ads.nativead.NativeAdManager
import ads.request.AdRequestType
import kotlin.coroutines.Continuation

/** The full-screen ad page's show step: its native slot asks for an ad. */
class ShowNativeAdTask(
    @Suppress("unused") private val previous: Any?,
    private val helper: NativeAdManager,
    @Suppress("unused") private val fragment: OnboardingAdFragment,
) {
    fun invoke(@Suppress("UNUSED_PARAMETER") scope: Any?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? {
        helper.requestAd(AdRequestType.ON_SHOW)
        return Unit
    }
}
