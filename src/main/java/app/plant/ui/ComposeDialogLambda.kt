/*
 * Stores the arguments of one of three composable calls in two untyped slots plus a flag, and
 * replays that call when invoked. The secondary constructor that is used fixes kind, so the casts
 * in invoke always match what was stored.
 */
package app.plant.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.elrino.my_garden.ui.DialogRemove
import entries.EntriesContent
import java.util.LinkedHashMap
import style.AppTheme

/**
 * Re-invokes the remove dialog (kind 0), the theme wrapper (kind 1) or the entries content (kind 2).
 */
class ComposeDialogLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
) {

    constructor(fontFamily: FontFamily, flag: Boolean, content: @Composable () -> Unit) :
        this(1, flag, fontFamily, content)

    /**
     * The callback goes into first and the map into second, the reverse of kind 1's order; invoke
     * swaps them back.
     */
    constructor(entries: LinkedHashMap<*, *>, flag: Boolean, onClick: () -> Unit) :
        this(2, flag, onClick, entries)

    constructor(flag: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) :
        this(0, flag, onConfirm, onDismiss)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0    -> DialogRemove(flag, first as () -> Unit, second as () -> Unit)
            1    -> AppTheme(first as FontFamily, flag, second as @Composable () -> Unit)
            else -> EntriesContent(second as LinkedHashMap<*, *>, flag, first as () -> Unit)
        }
    }
}
