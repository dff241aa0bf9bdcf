package adevent

/** The native slots' name for an ad event handed to each callback (adevents.AdEvent). */
typealias AdEvent = adevents.AdEvent
