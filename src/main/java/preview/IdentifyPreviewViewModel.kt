package preview

/** The preview's view model under the name its factory (SetupLambda) uses. */
typealias IdentifyPreviewViewModel = previewmodel.PreviewViewModel
