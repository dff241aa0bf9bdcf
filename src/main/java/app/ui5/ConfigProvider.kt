package app.ui5

/**
 * The listener RatingAndANRInitializer hands the rating module for when the app-open ad is dismissed.
 * Other files build it with a case id (class-merged lambdas); this build uses only the no-argument form.
 */
class ConfigProvider(val id: Int = 0)
