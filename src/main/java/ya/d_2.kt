package ya

/** The detail screen's state: a_3 title, b subtitle, c content, d note, e source. */
data class d_2(
    @JvmField val a_3: String? = null,
    @JvmField val b: String? = null,
    @JvmField val c: String? = null,
    @JvmField val d: String? = null,
    @JvmField val e: String? = null
)
