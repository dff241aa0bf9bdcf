/*
 * Holds the top bar's premium flag and its two callbacks; invoke hands this block and the composer
 * to Q0.Compiled.call under the name "content", the companion's composable, which reads the fields
 * back through with(block).
 */
package D9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.theme.scaledDp

/**
 * The home top bar: the premium button (shown when showPremiumButton) and the setting button,
 * at the end of the row.
 */
class p_2(
    private val showPremiumButton: Boolean,
    private val onClickOpenSetting: () -> Unit,
    private val onPremiumClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Q0.Compiled.call(p_2::class.java, "content", this, composer, 0)
    }

    companion object {
        @JvmStatic
        @Composable
        fun content(block: p_2) = with(block) {
            // Alignment.End in spacedBy packs the buttons at the row's end with 12 scaled dp
            // between them: with showPremiumButton false the setting button sits alone at the end,
            // otherwise premium comes first, then setting.
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.scaledDp, vertical = 8.scaledDp),
                horizontalArrangement = Arrangement.spacedBy(12.scaledDp, androidx.compose.ui.Alignment.End)
            ) {
                if (showPremiumButton) {
                    // Each button is an empty 32 scaled dp box, so its contentDescription is the
                    // only label accessibility services get for it.
                    Box(Modifier.size(32.scaledDp).semantics { contentDescription = "premium" }.clickable(onClick = onPremiumClick))
                }
                Box(Modifier.size(32.scaledDp).semantics { contentDescription = "setting" }.clickable(onClick = onClickOpenSetting))
            }
        }
    }
}
