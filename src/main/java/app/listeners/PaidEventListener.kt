package app.listeners

/** The paid-event listener under the name InterstitialAdCallback makes it by (kind 2: an interstitial). */
typealias PaidEventListener = AdInstance
