package gardenstore

/** The garden store and its implementation (Koin keys of app.onboarding.SwitchLambda kind 9). */
interface GardenStore

class GardenStoreImpl : GardenStore
