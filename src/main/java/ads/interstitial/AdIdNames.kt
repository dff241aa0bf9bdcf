package ads.interstitial

/** The interstitial loader's names for the one-, two- and three-id requests and their ids. */
typealias SingleAdId = AdUnitIdSingle
typealias DoubleAdIds = AdUnitIdDouble
typealias TripleAdIds = AdUnitIdTriple

val AdUnitIdSingle.adId: String get() = adUnitId
val AdUnitIdDouble.firstId: String get() = adUnitIdHighPriority
val AdUnitIdDouble.secondId: String get() = adUnitIdLowPriority
val AdUnitIdTriple.firstId: String get() = adUnitIdHighPriority
val AdUnitIdTriple.secondId: String get() = adUnitIdMediumPriority
val AdUnitIdTriple.thirdId: String get() = adUnitIdLowPriority
