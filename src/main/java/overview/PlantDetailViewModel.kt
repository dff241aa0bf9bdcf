package overview

/** PlantModuleDefinitions' name of the care result's view model. */
typealias PlantDetailViewModel = app.plant.ui2.PlantDetailViewModel
