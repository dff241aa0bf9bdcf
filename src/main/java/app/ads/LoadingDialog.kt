package app.ads

/** This package's callers' name for the ad loading dialog (app.dialog.LoadingDialog). */
typealias LoadingDialog = app.dialog.LoadingDialog
