package app.ads3

/** The outcome of one native ad load: [LoadedAd] or [LoadFailure]. */
interface NativeAdResult
