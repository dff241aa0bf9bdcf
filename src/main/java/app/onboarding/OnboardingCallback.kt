package app.onboarding

import android.content.Intent
import app.navigation.NavActionLambda
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.billing.ui.tools.VslToolsActivity

/**
 * A click callback of the compiled screens (ScreenContentLambda): kind 1, the tools screen's premium entry, opens the
 * paywall from [target] (the tools activity) with source "tools"; kind 27, the chatbot card's button, runs the
 * navigation action [target].
 */
class OnboardingCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val activity = target as VslToolsActivity
                activity.startActivity(Intent(activity, VslBillingActivity::class.java).putExtra("source", "tools"))
            }
            else -> (target as () -> Unit).invoke()
        }
    }
}
