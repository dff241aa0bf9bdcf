package plant.garden.data

/** The diagnose data source handed to PlantDiagnoseStore (none of its members is called there). */
interface DiagnoseRepository
