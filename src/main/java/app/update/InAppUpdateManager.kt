package app.update

/** The in-app update config's name for its settings holder (update.UpdateConfig). */
typealias InAppUpdateManager = update.UpdateConfig
