package app.events

/** The MAX banner loader's name for a load's event sink: adevents.EventSink. */
typealias EventSink = adevents.EventSink
