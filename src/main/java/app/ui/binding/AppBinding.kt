package app.ui.binding

/** A screen's view binding (root view plus its views), as the binding activities and dialogs hold it. */
typealias AppBinding = androidx.viewbinding.ViewBinding
