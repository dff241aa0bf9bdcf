package app.plant.ui2

/** The kind of a plant result tab/section (information, characteristics, care). */
enum class DetailType {
    INFORMATION,
    CHARACTERISTICS,
    CARE,
}
