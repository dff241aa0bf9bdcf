package gardenusecase

/** The garden module's use case (a Koin key of app.onboarding.SwitchLambda kind 2). */
class GardenUseCase
