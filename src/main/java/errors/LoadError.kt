package errors

/** The ad callbacks' name for an ad load failure (the SDK's LoadAdError, shrunk name Hc.n_2). */
typealias LoadError = Hc.n_2
