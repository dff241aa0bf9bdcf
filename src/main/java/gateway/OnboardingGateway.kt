package gateway

/**
 * The onboarding screen's gateway: the screen it was made for (app.support2.DataGateway's
 * activity-delegate form, which is still out of the build; only this form is called here).
 */
class OnboardingGateway(val delegate: Any?)
