/*
 * Describes the Home tab: its route class, label string, and selected and unselected icons.
 * Equality holds for any HomeNavItem, with a fixed hash.
 */
package app.navigation

import com.elrino.elvomex.R
import com.elrino.elvomex.ui.compose.navigation.HomeRoute

object HomeNavItem : ScreenState(
    HomeRoute::class,
    R.string.label_nav_home,
    R.drawable.ic_home_tab_selected,
    R.drawable.ic_home_tab_unselected
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is HomeNavItem
    }

    override fun hashCode(): Int = -1756536057

    override fun toString(): String = "Home"
}
