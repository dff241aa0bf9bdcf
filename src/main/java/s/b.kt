package s

/** The shared front-screen holder under its shrunk name. */
typealias b = statusbar.DispatchHolder
