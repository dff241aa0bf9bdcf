package e7

import androidx.compose.runtime.Composer
import app.ads.events.AdEventLogger

/**
 * A restart block of the ad event log's composables without arguments: kind 5 composes
 * ReminderScaffold again, kind 4 EmptyReminder.
 */
class h_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = Q0.d_2.c0(changed or 1)
        when (kind) {
            5 -> AdEventLogger.ReminderScaffold(flags, composer)
            else -> AdEventLogger.EmptyReminder(flags, composer)
        }
    }
}
