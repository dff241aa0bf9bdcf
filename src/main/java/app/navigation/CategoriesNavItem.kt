/*
 * Describes the Categories tab: its route class, title string, and selected and unselected icons.
 * Equality holds for any CategoriesNavItem, with a fixed hash.
 */
package app.navigation

import com.elrino.elvomex.R
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute

object CategoriesNavItem : ScreenState(
    CategoriesRoute::class,
    R.string.screen_categories,
    R.drawable.ic_leaf_tab_selected,
    R.drawable.ic_leaf_tab_unselected,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CategoriesNavItem
    }

    override fun hashCode(): Int = 1355970116

    override fun toString(): String = "Categories"
}
