package gardensource

/** The garden module's local source (a Koin key of app.onboarding.SwitchLambda kind 2). */
class GardenLocalSource
