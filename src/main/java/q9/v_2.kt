package q9

/** The premium state: a is premium, b shows the premium button (to a non-premium user). */
data class v_2(@JvmField val a: Boolean, @JvmField val b: Boolean)
