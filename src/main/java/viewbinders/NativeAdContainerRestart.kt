package viewbinders

/** The restart block of ViewUtils.NativeAdContainer (MyGardenNative's compiled form): PlantScreenContent kind 1. */
typealias NativeAdContainerRestart = app.plant.ui.PlantScreenContent
