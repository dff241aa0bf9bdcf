package adevents

/** The banner loaders' name for the callbacks of one load (adcallback.CompositeAdCallback: register / emit). */
typealias EventSink = adcallback.CompositeAdCallback
