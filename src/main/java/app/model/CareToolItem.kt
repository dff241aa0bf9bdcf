package app.model

/**
 * One care tool of the home screen: [valuename] is the tool key ("reminder", "chat_ai"), then the
 * icon and background drawables and the title string resource.
 */
data class CareToolItem(
    val valuename: String,
    val valueicon: Int,
    val valuebg: Int,
    val valuename1: Int,
) {
    /** The tool key under the name the tool click handler reads. */
    val kind: String get() = valuename
}
