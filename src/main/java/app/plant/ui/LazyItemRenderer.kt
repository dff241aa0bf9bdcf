package app.plant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elrino.my_garden.ui.ShimmerCard

/**
 * Lazy list items that show a shimmer placeholder card, and an empty column content.
 */
object LazyItemRenderer {

    /**
     * Shown as the single trailing item while the paging refresh is loading.
     */
    val refreshLoadingItem: @Composable LazyItemScope.() -> Unit = {
        ShimmerCard()
    }

    val appendLoadingItem: @Composable LazyItemScope.() -> Unit = {
        ShimmerCard()
    }

    /**
     * Emits nothing, for callers that require column content.
     */
    val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
}
