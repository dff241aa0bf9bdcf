package app.compacttypography

/** The compact text sizes (ModuleDefinition kind 8): the same five weights as the app's typography. */
typealias CompactTypography = app.typography.AppTypography

typealias CompactTypographyDefaults = app.typography.AppTypographyDefaults
