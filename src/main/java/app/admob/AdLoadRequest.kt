package app.admob

/** The rewarded load callback's name for the request callback it reports to (owner slot, listener). */
typealias AdLoadRequest = app.ads2.InterstitialAdCallback
