package app.nativead2

/** The plant-detail native ad placement's config, set on NativeAdRepository at startup. */
class PlantDetailNativeConfig
