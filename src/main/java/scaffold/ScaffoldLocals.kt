package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import com.elrino.chatbot.ui.ext.ScaffoldPadding

/**
 * The padding of the scaffold around a screen (the chat reads it for its content padding). Nothing provides one, so a
 * screen reads no padding.
 */
object ScaffoldLocals {
    @JvmField
    val localScaffoldPadding: ProvidableCompositionLocal<ScaffoldPadding> = compositionLocalOf { ScaffoldPadding(PaddingValues(0.dp)) }
}
