/*
 * Feeds a ViewPager with fragments from the pages list, in the manner of FragmentPagerAdapter.
 * instantiateItem and destroyItem queue add, attach, remove and detach on one pending transaction.
 * setPrimaryItem caps each page's lifecycle so that only the shown page resumes, and finishUpdate
 * commits the batch. Fragments are tagged by container id and pageId rather than by position, and
 * getItemPosition checks pageIds against the current pages. saveState returns null and
 * restoreState does nothing, so no adapter state is saved.
 */
package app.telbetia

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.onboarding5.BaseOnboardingActivity
import app.state.LifecycleEventBlock
import android.os.Parcelable
import android.view.View
import app.observer.LifecycleObserverAdapter

class OnboardingPagerAdapter(
    private val fm: FragmentManager,
    val pages: MutableList<OnboardingViewPagerItem>,
    lifecycleOwner: BaseOnboardingActivity
) : PagerAdapter() {

    /**
     * Fixed value, so the checks against it below choose setMaxLifecycle capping over
     * userVisibleHint.
     */
    private val behavior = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

    /**
     * One pending transaction shared by the methods below. Whichever method needs it first creates
     * it, and finishUpdate commits it and clears it.
     */
    protected var currentTransaction: FragmentTransaction? = null
    /**
     * The page last made primary. It is cleared when that fragment is destroyed, so a re-added
     * copy is handled as a new primary.
     */
    private var currentPrimary: Fragment? = null
    private var inFinishUpdate = false
    var viewPager: ViewPager? = null
    var currentItem = 0
    val observerAdapter = LifecycleObserverAdapter(this, 1)
    /**
     * Returns the same instance as observerAdapter.
     */
    val lifecycleObserver: LifecycleObserverAdapter get() = observerAdapter
    /**
     * Snapshot of page ids for getItemPosition to compare against. While it is empty, no
     * comparison is made and every found page keeps its index.
     */
    var pageIds: List<Long> = emptyList()

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventBlock(this, 4))
    }

    @SuppressLint("CommitTransaction")
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        if (currentTransaction == null) currentTransaction = fm.beginTransaction()
        // Detach rather than remove keeps the fragment in the manager, so instantiateItem can find
        // it by tag and reattach it.
        currentTransaction!!.detach(fragment)
        if (fragment === currentPrimary) currentPrimary = null
    }

    override fun finishUpdate(container: ViewGroup) {
        currentTransaction?.let { tx ->
            if (!inFinishUpdate) {
                inFinishUpdate = true
                try {
                    tx.commitNowAllowingStateLoss()
                } finally {
                    inFinishUpdate = false
                }
            }
            currentTransaction = null
        }
    }

    override fun getCount(): Int = pages.size

    override fun getItemPosition(any: Any): Int {
        // A fragment that is not an OnboardingFragment, or is no longer in pages, gets
        // POSITION_NONE, so the pager destroys it.
        val f = any as? OnboardingFragment ?: return PagerAdapter.POSITION_NONE
        val indexById = pages.indexOfFirst { it.fragment === f }
        if (indexById == -1) return PagerAdapter.POSITION_NONE
        // A page whose id no longer matches the stored one is treated as removed
        val pidStored = pageIds.getOrNull(indexById)
        val pidNow = pages.getOrNull(indexById)?.pageId
        // Example: pageIds is [10, 11] and the pages now have ids [10, 12], so the fragment at
        // index 1 gets POSITION_NONE. An index beyond pageIds keeps its position.
        return if (pidStored != null && pidNow != null && pidStored != pidNow) {
            PagerAdapter.POSITION_NONE
        } else {
            indexById
        }
    }

    @SuppressLint("CommitTransaction")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (currentTransaction == null) currentTransaction = fm.beginTransaction()
        val item = pages[position]
        val pid = item.pageId
        // Example: container id 42 and pageId 7 give "android:switcher:42:7". A stable pageId lets
        // the same page be found again after it moves.
        val name = "android:switcher:${container.id}:$pid"

        // The page's own fragment, if already registered under this tag, is reattached instead
        // of being added a second time; any other fragment under this tag is replaced by it.
        val existing = fm.findFragmentByTag(name)
        val fragment: Fragment
        if (existing === item.fragment) {
            fragment = existing
            currentTransaction!!.attach(fragment)
        } else {
            if (existing != null) currentTransaction!!.remove(existing)
            fragment = item.fragment
            currentTransaction!!.add(container.id, fragment, name)
        }

        // A page that is not primary has its menu hidden and is capped at STARTED until
        // setPrimaryItem selects it.
        if (fragment !== currentPrimary) {
            fragment.setMenuVisibility(false)
            if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                currentTransaction!!.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            } else {
                fragment.userVisibleHint = false
            }
        }
        return fragment
    }

    override fun isViewFromObject(view: View, any: Any): Boolean =
        (any as Fragment).view === view

    override fun restoreState(parcelable: Parcelable?, classLoader: ClassLoader?) {
        // No-op
    }

    override fun saveState(): Parcelable? = null

    @SuppressLint("CommitTransaction")
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        val fragment = any as Fragment
        // Acts only when the primary changes. The old page drops to STARTED and the new one may
        // resume, once finishUpdate commits.
        if (fragment !== currentPrimary) {
            currentPrimary?.let { cur ->
                cur.setMenuVisibility(false)
                if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (currentTransaction == null) currentTransaction = fm.beginTransaction()
                    currentTransaction!!.setMaxLifecycle(cur, Lifecycle.State.STARTED)
                } else {
                    cur.userVisibleHint = false
                }
            }
            fragment.setMenuVisibility(true)
            if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (currentTransaction == null) currentTransaction = fm.beginTransaction()
                currentTransaction!!.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                fragment.userVisibleHint = true
            }
            currentPrimary = fragment
        }
    }

    override fun startUpdate(container: ViewGroup) {
        // Throws IllegalStateException without a view id, because both the tags and
        // add(container.id, ...) depend on the id.
        check(container.id != View.NO_ID) {
            "ViewPager with adapter $this requires a view id"
        }
    }
}
