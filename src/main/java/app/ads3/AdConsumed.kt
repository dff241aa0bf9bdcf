package app.ads3

/** A preloaded ad handed out to its screen (CaseDispatchFunction1 kind 9): neither loading nor loaded, so the next ask loads anew. */
data object AdConsumed : GardenTheme()
