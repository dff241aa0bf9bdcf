package onboardingstate

/** The onboarding's state SwitchSupplier kind 27 makes. */
class OnboardingState
