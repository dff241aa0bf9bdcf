// Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (its AAR is served, but its POM imports a Compose BOM that
// Maven Central does not serve, so Maven cannot take it): a row of dots for a
// ViewPager's pages, the selected one marked. b(pager) is the shrunk
// build's attachTo(pager); pager is the library's Pager over the attached ViewPager (count, selectPage).
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var pager: Pager? = null
        private set
    var dotsClickable: Boolean = true

    fun attachTo(viewPager: ViewPager) {
        pager = Pager(viewPager)
        refreshDots()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = refreshDots()
        })
    }

    fun b(viewPager: ViewPager) = attachTo(viewPager)

    private fun refreshDots() {
        removeAllViews()
        val pager = pager ?: return
        val count = pager.count
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) { index ->
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { marginEnd = size / 2 }
                isSelected = index == pager.viewPager.currentItem
                alpha = if (isSelected) 1f else 0.4f
                setBackgroundColor(0xFF2E7D32.toInt())
            })
        }
    }

    /** The attached pager: its page count, and a page selected. */
    class Pager(val viewPager: ViewPager) {
        val count: Int get() = viewPager.adapter?.count ?: 0

        fun selectPage(item: Int) = viewPager.setCurrentItem(item, true)
    }
}
