package app.config3

/**
 * The parts of [UiConfigModel] that its file names by other (shrunk) names: the fonts
 * (fontsConfigModel, named AdOptions), the camera screen's icons (cameraConfigModel, named
 * AppShutdown) and the photo preview's icons (imagePreviewConfigModel, named AdSessionRecord).
 */
typealias AdOptions = FontsConfigModel
typealias AppShutdown = CameraConfigModel
typealias AdSessionRecord = ImagePreviewConfigModel

/**
 * Font resources of the identify screens and dialogs; null keeps the layout's font. The dialogs
 * read title/content, the no-internet sheet title/subtitle (the same two fonts).
 */
data class FontsConfigModel(
    val titleFont: Int? = null,
    val contentFont: Int? = null,
) {
    val title: Int? get() = titleFont
    val subtitle: Int? get() = contentFont
    val descriptionFont: Int? get() = contentFont
}

/** The camera screen's icons (CameraActivity.initObservers sets them on its image views). */
data class CameraConfigModel(
    val iconClose: Int,
    val iconFrame: Int,
    val iconCapture: Int,
    val iconHint: Int,
    val iconOption: Int,
    val iconSelectFromGallery: Int,
)

/** The photo preview's action icons: back (first), pick again (second), identify (main). */
data class ImagePreviewConfigModel(
    val firstIcon: Int,
    val secondIcon: Int,
    val mainIcon: Int,
    val mainIconBackground: Int,
)
