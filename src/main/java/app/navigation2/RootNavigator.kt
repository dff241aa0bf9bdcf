package app.navigation2

import androidx.recyclerview.widget.v0_2
import app.navigation.ScreenState

/** The main navigator under the name the result screen's back click (SwitchAction kind 7) takes it by. */
typealias RootNavigator = MainNavigator

/** Opens a bottom tab, as the tab bar does. */
fun MainNavigator.selectTab(item: ScreenState) = navigateToTopLevel(item)

/** One step back, as the back key does. */
fun MainNavigator.goBack() = onBackPressed()

/** Drops the visited routes above the newest [route], which stays on top. */
fun v0_2.clearTo(route: Any) {
    val index = c.lastIndexOf(route)
    if (index >= 0) while (c.size > index + 1) c.removeAt(c.size - 1)
}
