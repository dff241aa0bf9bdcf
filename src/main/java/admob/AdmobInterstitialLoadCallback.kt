package admob

/** The interstitial load callback under the name LoadInterstitialContinuation imports. */
typealias AdmobInterstitialLoadCallback = app.ads.InterstitialAdCallback
