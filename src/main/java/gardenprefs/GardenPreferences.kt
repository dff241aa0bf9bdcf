package gardenprefs

/** The garden module's preferences (a Koin key of app.onboarding.SwitchLambda kind 2). */
class GardenPreferences
