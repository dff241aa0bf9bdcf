package main

/** PlantModuleDefinitions' name of MainActivity's view model. */
typealias PlantDetailViewModel = app.main2.PlantDetailViewModel
