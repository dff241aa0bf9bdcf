package data

// PlantModuleDefinitions' names of the plant data sources and repositories its definitions take.
typealias GardenDataSource = repository.GardenRepository
typealias PlantInfoSource = plant.garden.data.PlantCareRepository
typealias PlantCareSource = plant.garden.data.PlantDiagnoseRepository
typealias DiagnoseSource = plant.garden.data.DiagnoseRepository
typealias ReminderSource = reminderrepo.ReminderRepository
