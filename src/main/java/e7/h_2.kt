package e7

/** The shrunk name of the ad event log's restart block for its composables without arguments: ActionContent(changed, kind). */
typealias h_2 = app.ui.compose.ActionContent
