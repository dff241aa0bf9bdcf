// Stand-in names: the shrunk build's appcompat menu pieces: l_2 is MenuBuilder (the real class), w_2 the menu presenter
// callback (b = onCloseMenu, h = onOpenSubMenu), plain.
package J

typealias l_2 = androidx.appcompat.view.menu.MenuBuilder

interface w_2 {
    fun b(menu: l_2, allMenusAreClosing: Boolean)
    fun h(menu: l_2): Boolean
}
