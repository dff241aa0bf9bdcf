package app.ads3

/** The language screens' name for the native slots' request kinds (ads.request.AdRequestType). */
typealias AdPlacements = ads.request.AdRequestType

/** The splash native's name for the native slots' request kinds (ads.request.AdRequestType). */
typealias AdRequestDefaults = ads.request.AdRequestType
