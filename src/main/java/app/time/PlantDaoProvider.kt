package app.time

/** A Koin key only: PlantModuleDefinitions' catalogModule registers one single (nothing in the first commit reads it). */
class PlantDaoProvider
