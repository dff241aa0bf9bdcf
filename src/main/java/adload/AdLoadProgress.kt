package adload

/** The banner base's (app.ads.util.AdUtils) name for the listener of a load's events. */
typealias AdLoadProgress = adevents.AdEventListener
