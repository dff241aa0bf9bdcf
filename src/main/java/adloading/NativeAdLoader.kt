package adloading

/** The native ad loader of one ad slot (its state flow and loadAd). */
typealias NativeAdLoader = app.ads.nativead.NativeAdHelper
