// Stand-in: DotsIndicator's pager interface (BaseDotsIndicator.Pager; the library is a plain stand-in here) under the
// shrunk build's name: g the current item, getCount, h set the current item, i whether it has pages, j add the page
// change listener, p remove it.
package kh

interface b {
    fun g(): Int

    fun getCount(): Int

    fun h(i1: Int)

    fun i(): Boolean

    fun j(onPageChangeListenerHelper: com.google.android.material.datepicker.k_2)

    fun p()
}
