// Stand-in: DotsIndicator's ViewPager page-change listener over its OnPageChangeListenerHelper, under the shrunk build's
// name (kind is the shrinker's tag). Plain stand-in.
package lh

import androidx.viewpager.widget.ViewPager

class b(@JvmField val helper: com.google.android.material.datepicker.k_2, @JvmField val kind: Int) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
