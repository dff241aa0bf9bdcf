/*
 * Describes the Reminder tab: its route class, label string, and selected and unselected icons.
 * Equality holds for any ReminderNavItem, with a fixed hash.
 */
package app.navigation

import com.elrino.elvomex.R
import com.elrino.reminder.feature.model.ReminderRoute

object ReminderNavItem : ScreenState(
    ReminderRoute::class,
    R.string.label_nav_reminder,
    R.drawable.ic_reminder_tab_selected,
    R.drawable.ic_reminder_tab_unselected
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ReminderNavItem
    }

    override fun hashCode(): Int = -1702896998

    override fun toString(): String = "Reminder"
}
