package callback

/** The show-when-resumed step's name for an interstitial's show callbacks (app.dispatch5.AdCallbacks). */
typealias InterstitialShowCallback = app.dispatch5.AdCallbacks
