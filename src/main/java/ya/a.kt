/*
 * Holds the detail screen's arguments so that calling it with a Composer runs
 * AdEventLogger.DetailContent again with them; the Int it is called with is ignored.
 */
package ya

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.events.AdEventLogger

/** The restart block of AdEventLogger.DetailContent: composes it again with the same arguments. */
class a(
    private val title: String?,
    private val subtitle: String?,
    private val content: String?,
    private val note: String?,
    private val source: String?,
    private val onBack: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored changed flags get their lowest bit set before they go through Q0.d_2.c0.
        AdEventLogger.DetailContent(title, subtitle, content, note, source, onBack, modifier, composer, Q0.d_2.c0(changed or 1))
    }
}
