package com.elrino.firstopen.vsltemplate4

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.onboarding5.BaseOnboardingActivity

/**
 * The onboarding pages' Next button. Its first state tells whether more onboarding pages follow
 * this one (t); a click moves the onboarding on to the next page or screen.
 */
class VslOnboardingNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    var t: Boolean = false
        private set

    fun setFirstState(morePagesFollow: Boolean) {
        t = morePagesFollow
    }

    fun onClick() {
        (context as? BaseOnboardingActivity)?.goToNextPage()
    }
}
