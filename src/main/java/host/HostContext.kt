package host

/** The host of the chat screen and its ads: the activity. */
typealias HostContext = android.app.Activity
