package language

/** The languages the app offers, in the order the language screen lists them. */
object AppLanguages {
    @JvmField
    val all: List<AppLanguage> = listOf(
        AppLanguage("en", "English"),
        AppLanguage("es", "Español"),
        AppLanguage("fr", "Français"),
        AppLanguage("de", "Deutsch"),
        AppLanguage("pt", "Português"),
        AppLanguage("hi", "हिन्दी"),
        AppLanguage("in", "Bahasa Indonesia"),
        AppLanguage("ja", "日本語"),
        AppLanguage("ko", "한국어"),
        AppLanguage("vi", "Tiếng Việt"),
    )
}
