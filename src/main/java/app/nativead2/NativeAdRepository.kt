package app.nativead2

/** The native ads of the plant screens; its config is set once at startup (FeatureInitConfig). */
class NativeAdRepository {
    companion object {
        var config: PlantDetailNativeConfig? = null
    }
}
