package plantrepository

typealias PlantRepository = domain.PlantRepository

typealias PlantRepositoryImpl = data.PlantRepositoryImpl

/** The plant sync repository (a Koin key of app.onboarding.SwitchLambda kind 9). */
class PlantSyncRepository
