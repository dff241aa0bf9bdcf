package app.nativead2

/** The native ads of the plant screens; its config is set once at startup (FeatureInitConfig). */
class NativeAdRepository {
    companion object {
        var config: PlantDetailNativeConfig? = null

        /** The one shared repository the plant screens use. */
        val instance: NativeAdRepository by lazy { NativeAdRepository() }
    }

    /** The native ads loaded for the plant screens; cleared when a plant screen's view model goes. */
    val ads: MutableList<Any> = mutableListOf()
}
