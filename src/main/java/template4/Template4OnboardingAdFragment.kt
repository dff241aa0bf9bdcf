package template4

import android.view.View
import app.onboarding3.OnboardingAdFragment
import com.elrino.elvomex.R

/**
 * The template-4 onboarding page with the full-screen native (app.onboarding.SwitchLambda kind 28 shows the ad or
 * the page's content). Its content is the layout's default view, shown while no ad is.
 */
open class Template4OnboardingAdFragment : OnboardingAdFragment() {
    fun contentView(): View = requireView().findViewById<View>(R.id.fullScreenDefaultView)!!
}
