package app.observer

import androidx.viewpager.widget.ViewPager
import app.telbetia.OnboardingPagerAdapter

/**
 * The onboarding pager's page listener (kind 1): the page left is hidden, the page selected is
 * initialised (its first show) or shown again, and becomes the adapter's current item.
 */
class LifecycleObserverAdapter(
    private val adapter: OnboardingPagerAdapter,
    @Suppress("unused") private val kind: Int,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val previous = adapter.pages.getOrNull(adapter.currentItem)?.fragment
        val selected = adapter.pages.getOrNull(position)?.fragment
        if (previous != null && previous !== selected && previous.view != null) previous.onHide()
        if (selected != null) {
            if (!selected.initStarted.get()) selected.initialize(true)
            else if (selected.view != null) selected.onShow()
        }
        adapter.currentItem = position
    }
}
