package T9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.events.AdEventLogger

/** The restart block of AdEventLogger.ReminderCard (kind 5): composes it again with the same arguments. */
class a(
    private val reminder: R6.a,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AdEventLogger.ReminderCard(reminder, modifier, composer, Q0.d_2.c0(changed or 1))
    }
}
