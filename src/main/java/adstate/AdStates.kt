package adstate

/** The state of a native ad slot, and its loading state. */
typealias AdState = app.ads3.GardenTheme
typealias AdLoading = app.ads3.Loading
