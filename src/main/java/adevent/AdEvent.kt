package adevent

/** The native slots' name for an ad event handed to each callback (app.ads.LambdaDispatcher's ad kinds). */
typealias AdEvent = app.ads.LambdaDispatcher
