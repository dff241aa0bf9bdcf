// Stand-in name: the shrunk build's AppCompatDelegateImpl as its menu callbacks read it (l its window, r closing the
// panel of a menu); plain stand-in, its body is the library's own.
package F

import android.view.Window

class B_2(@JvmField val l: Window) {
    fun r(menu: J.l_2) {
        menu.close()
    }
}
