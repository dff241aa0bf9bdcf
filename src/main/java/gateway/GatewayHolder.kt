package gateway

/** The gateway of the onboarding screen last created. */
object GatewayHolder {
    var gateway: OnboardingGateway? = null
}
