/*
 * Describes the Scanner tab: its route class, title string and one icon used for both states.
 * Equality holds for any ScannerNavItem, with a fixed hash.
 */
package app.navigation

import com.elrino.elvomex.R
import com.elrino.elvomex.ui.compose.navigation.ScannerRoute

object ScannerNavItem : ScreenState(
    ScannerRoute::class,
    R.string.screen_scanner,
    R.drawable.ic_tab_scanner,
    R.drawable.ic_tab_scanner
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScannerNavItem
    }

    override fun hashCode(): Int = 1734211286

    override fun toString(): String = "Scanner"
}
