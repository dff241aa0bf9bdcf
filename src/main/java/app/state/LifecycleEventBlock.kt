package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.telbetia.OnboardingPagerAdapter

/** The onboarding pager's watch on its screen (kind 4): the pager is let go when the screen ends. */
class LifecycleEventBlock(
    private val adapter: OnboardingPagerAdapter,
    @Suppress("unused") private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            adapter.viewPager = null
            source.lifecycle.removeObserver(this)
        }
    }
}
