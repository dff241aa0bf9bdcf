package J8

import androidx.compose.runtime.Composer
import app.ads.events.AdEventLogger

/** The restart block of AdEventLogger.ReminderList: composes it again with the same arguments. */
class i_2(
    private val reminders: LinkedHashMap<*, *>,
    private val isLoadingMore: Boolean,
    private val onLoadMore: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AdEventLogger.ReminderList(reminders, isLoadingMore, onLoadMore, composer, Q0.d_2.c0(changed or 1))
    }
}
