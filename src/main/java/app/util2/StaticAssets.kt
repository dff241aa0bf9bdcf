package app.util2

/**
 * AppHelper.toStaticUrl for the files in the build (AppHelper itself stays out: its companion holds
 * many unrelated library pieces). PlantCategoryRepository imports this under the name AppHelper.
 */
object StaticAssets {
    /**
     * Prefixes the path with the static asset host unless it already starts with it.
     */
    fun toStaticUrl(path: String): String =
        if (!path.startsWith("https://static.assets.example/")) "https://static.assets.example/" + path else path
}
