package app.remoteconfig2

/**
 * The layout variants a remote config key can pick. [value] is the text stored in the preferences and
 * sent by remote config; a stored text matching no entry falls back to the key's default.
 */
enum class LayoutType(val value: String) {
    LAYOUT_1("layout_1"),
    LAYOUT_2("layout_2"),
}
