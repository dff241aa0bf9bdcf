package app.plant.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ConditionalItemRenderer(
    val adIndex: Int,
    val showAd: Boolean,
    val itemContent: @Composable LazyItemScope.(Int) -> Unit,
    val adContent: @Composable LazyItemScope.() -> Unit
) {
    /** Row content that shows [adContent] at [adIndex] and shifts the following items by one. */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        if (index >= adIndex && showAd) {
            // With adIndex 2, row 2 shows the ad and row 3 shows item 2; the caller must count one
            // extra row.
            if (index > adIndex) {
                itemContent(this, index - 1)
            } else {
                adContent(this)
            }
        } else {
            itemContent(this, index)
        }
    }
}
