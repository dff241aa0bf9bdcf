package adtype

/** This package's callers' name for the ad formats (app.ads.model.AdType). */
typealias AdType = app.ads.model.AdType
