package adsdk

/** The ad layer's name for one ad unit id (app.ads2.AdUnitIdParcel). */
typealias AdUnit = app.ads2.AdUnitIdParcel
