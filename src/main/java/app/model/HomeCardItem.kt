package app.model

/**
 * One feature card of the home screen: [valuename] is the feature key ("identify", "diagnosis",
 * "plant_care"), then the icon and background drawables and the title string resource.
 */
data class HomeCardItem(
    val valuename: String,
    val valueicon: Int,
    val valuebg: Int,
    val valuename1: Int,
) {
    /** The feature key as the home card click dispatch reads it (ActionModel.kind). */
    val kind: String get() = valuename
}
