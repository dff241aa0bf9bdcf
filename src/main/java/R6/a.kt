package R6

/**
 * A care reminder as the reminder list shows it: d its title, e its message, g its care type
 * ("water", "repot", "prune" or another), h whether the type's default texts replace its own.
 */
class a(
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val g: String,
    @JvmField val h: Boolean
)
