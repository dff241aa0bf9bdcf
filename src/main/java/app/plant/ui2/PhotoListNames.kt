package app.plant.ui2

/** The care tabs' view model and its default state under the names SetupLambda (kinds 7, 18) gives them. */
typealias PhotoListItem = PlantDetailViewModel
typealias PhotoListDefaults = PlantCareDefaults
