package errors

/** The ad callbacks' name for an ad show failure (the SDK's AdError, shrunk name Hc.a). */
typealias AdFailure = Hc.a
