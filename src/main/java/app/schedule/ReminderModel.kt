/*
 * Holds one reminder's display text, time, id, repeat value and default flag, with hand-written
 * equality over every property so reminders can be compared and used in hash-based collections.
 */
package app.schedule

class ReminderModel(
    val avatar : String,
    val action : String,
    val message : String,
    val timeStamp : Long,
    val id: Int,
    val actionEn : String,
    val repeat:Int,
    val isDefault:Boolean
) {

    /**
     * Two reminders are equal only when all eight properties match; the numeric fields are
     * compared before the strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReminderModel) return false

        if (id != other.id) return false
        if (timeStamp != other.timeStamp) return false
        if (avatar != other.avatar) return false
        if (action != other.action) return false
        if (message != other.message) return false
        if (repeat != other.repeat) return false
        if (actionEn != other.actionEn) return false

        return isDefault == other.isDefault
    }

    /**
     * Folds the same eight properties in a fixed order, multiplying by 31 at each step, so equal
     * reminders always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + repeat.hashCode()
        result = 31 * result + actionEn.hashCode()
        result = 31 * result + isDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReminderModel(id=$id, timeStamp=$timeStamp, avatar=$avatar, action=$action, message=$message, repeat=$repeat, actionEn=$actionEn, isDefault=$isDefault)"
    }
}
