package adevents

/** The banner loaders' name for the listener of a load's events (app.ads2.AdCallback). */
typealias AdEventListener = app.ads2.AdCallback
