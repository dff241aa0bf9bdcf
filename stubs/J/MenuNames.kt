// Stand-in names: the shrunk build's appcompat menu pieces: l_2 and MenuModel are MenuBuilder (the real class), ActivityRequest
// ActionMenuView's menu callback, w_2 the menu presenter
// callback (b = onCloseMenu, h = onOpenSubMenu), plain.
package J

typealias l_2 = androidx.appcompat.view.menu.MenuBuilder

interface w_2 {
    fun b(menu: l_2, allMenusAreClosing: Boolean)
    fun h(menu: l_2): Boolean
}

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

/** ActionMenuView's menu callback as the recovered build names it: item selection and menu preparation. */
interface ActivityRequest {
    fun handleMenuItem(menu: MenuModel, item: android.view.MenuItem): Boolean
    fun prepareMenu(menu: MenuModel)
}
