package plantdetail

/** PlantModuleDefinitions' name of the detail screen's view model. */
typealias PlantDetailViewModel = app.plantdetail.PlantDetailViewModel
