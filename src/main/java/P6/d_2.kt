package P6

/** A care info item: its description, its type and the care kind it belongs to. */
data class d_2(val description: String, val type: String, val typeCare: String)
