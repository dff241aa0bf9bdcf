package com.elrino.firstopen.vsltemplate4

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import app.gallery.ActionClickListener

/**
 * The onboarding pages' Next button. Its first state tells whether more onboarding pages follow
 * this one (t).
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

    /** The first onboarding page's Next (onboarding.OnboardingFragment): ActionClickListener's kind 3. */
    fun onClick() {
        ActionClickListener(3, this, FragmentManager.findFragment<onboarding.OnboardingFragment>(this)).onClick(this)
    }
}
