package b9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.events.AdEventLogger

/** The restart block of AdEventLogger.TitleValueSection (kind 2): composes it again with the same arguments. */
class d_2(
    private val title: String,
    private val value: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AdEventLogger.TitleValueSection(title, value, modifier, composer, Q0.d_2.c0(changed or 1))
    }
}
