package app.telbetia

/** The screen that hosts the onboarding pages (their fragments reach it through onAttach). */
interface OnboardingHost
