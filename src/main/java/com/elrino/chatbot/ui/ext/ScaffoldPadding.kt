/*
 * Wraps a scaffold's PaddingValues so the insets can be passed around as a single kept value.
 */
package com.elrino.chatbot.ui.ext

import androidx.annotation.Keep
import androidx.compose.foundation.layout.PaddingValues

@Keep
data class ScaffoldPadding(
    val paddings: PaddingValues,
)
