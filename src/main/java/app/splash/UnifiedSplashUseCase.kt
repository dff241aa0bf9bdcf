package app.splash

import android.content.Intent
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity

/** The splash's way to onboarding: opens it with the splash's launch extras. */
object UnifiedSplashUseCase {
    suspend fun run(activity: SplashActivity) {
        activity.startActivity(Intent(activity, VslTemplate4OnboardingActivity::class.java).putExtras(activity.intent))
    }
}
