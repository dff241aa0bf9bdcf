package adformat

/** This package's callers' name for the ad formats (app.ads.model.AdType). */
typealias AdFormat = app.ads.model.AdType
