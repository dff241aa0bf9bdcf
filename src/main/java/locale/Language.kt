package locale

/** The language a first-open screen runs in, by its code (e.g. "en-US"). */
class Language(private val code: String) {
    fun code(): String = code
}
