package analytics

import app.prefs2.AppPreferences
import search.PlantSearchUseCase

/** The reporter single of SetupLambda kind 6 (PlantModuleDefinitions kind 10), also bound as PlantSearchUseCase. */
class AnalyticsReporter(val preferences: AppPreferences) : PlantSearchUseCase
