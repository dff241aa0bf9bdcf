package app.onboarding3

import androidx.lifecycle.MutableLiveData
import app.config2.OnboardingAdFullScreen

/**
 * The full-screen ad page's lazy values: kind 0 its "ad cleared" state (null until the ad is
 * cleared), kind 1 the page config it was given (ARG_SCREEN_TYPE).
 */
class OnboardingAdFragmentProvider(private val fragment: OnboardingAdFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MutableLiveData<Boolean?>(null)
        else -> fragment.arguments?.getParcelable<OnboardingAdFullScreen>("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }
}
