package featuredi

/** What a feature module is made with (app.onboarding.SwitchLambda kind 27 registers it as a single). */
class FeatureModuleArgs
