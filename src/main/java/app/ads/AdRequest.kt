package app.ads

/** The MAX banner loader's name for a banner load request: ads.AdViewRequest. */
typealias AdRequest = ads.AdViewRequest
