package app.events

/** The MAX banner loader's name for the listener of a load's events. */
typealias EventListener = adevents.AdEventListener
