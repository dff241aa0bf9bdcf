package search

/** A Koin key only: SetupLambda kind 6 binds the AnalyticsReporter single under this type as well. */
interface PlantSearchUseCase
