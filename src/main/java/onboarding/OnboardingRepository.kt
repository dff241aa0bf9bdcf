package onboarding

/** A Koin key only: the type PlantSearchViewModel's first argument is resolved by. */
interface OnboardingRepository
