package X5

import androidx.compose.runtime.Composer
import app.ads.events.AdEventLogger

/**
 * A restart block of the ad event log's composables: kind 3 composes ReminderListScreen again
 * (value: its view model), kind 4 SectionTitle (value: its text).
 */
class d_2(private val value: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = Q0.d_2.c0(changed or 1)
        when (kind) {
            3 -> AdEventLogger.ReminderListScreen(value as oa.h_2?, composer, flags)
            else -> AdEventLogger.SectionTitle(value as String, composer, flags)
        }
    }
}
