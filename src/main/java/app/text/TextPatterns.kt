package app.text

/** The text pattern the direction callbacks (KoinDefinition kinds 1 and 2) load: white space. */
object TextPatterns {
    @JvmField
    val regex = Regex("\\s")
}
