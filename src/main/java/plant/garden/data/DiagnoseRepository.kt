package plant.garden.data

/** The diagnose data source handed to PlantDiagnoseStore (none of its members is called there). */
interface DiagnoseRepository

/** The name the Koin graph binds PlantDaoRepository under. */
typealias ModuleComponentC = DiagnoseRepository
