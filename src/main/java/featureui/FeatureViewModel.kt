package featureui

/** A feature module's view model (a Koin key of app.onboarding.SwitchLambda kind 27). */
class FeatureViewModel
