package viewmodels

/** The tools screen's view model under the name its compiled body uses. */
typealias ToolsViewModel = app.viewmodel.VslToolsViewModel
