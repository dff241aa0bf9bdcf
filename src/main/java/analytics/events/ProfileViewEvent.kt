/*
 * A marker event with no state: every instance equals every other, all share one fixed hash, and
 * each prints the profile_view event name.
 */
package analytics.events

class ProfileViewEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProfileViewEvent
    }

    override fun hashCode(): Int {
        return 1223953275
    }

    override fun toString(): String {
        return "eventName(profile_view)"
    }
}
