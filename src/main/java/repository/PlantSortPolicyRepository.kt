package repository

/** The source of the plant lists' sort policy (app.prefs.AppPreferences is one). */
interface PlantSortPolicyRepository
