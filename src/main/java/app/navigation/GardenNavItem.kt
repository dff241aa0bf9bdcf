/*
 * Describes the Garden tab: its route class, label string, and selected and unselected icons.
 * Equality holds for any GardenNavItem, with a fixed hash.
 */
package app.navigation

import com.elrino.elvomex.R
import com.elrino.my_garden.model.GardenRoute

object GardenNavItem : ScreenState(
    GardenRoute::class,
    R.string.label_nav_garden,
    R.drawable.ic_garden_tab_selected,
    R.drawable.ic_garden_tab_unselected
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GardenNavItem
    }

    override fun hashCode(): Int = -150410659

    override fun toString(): String = "Garden"
}
