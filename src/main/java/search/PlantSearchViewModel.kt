package search

import androidx.lifecycle.ViewModel
import onboarding.OnboardingRepository
import sorting.PlantSortPolicy

/** The plant search screen's view model as search2Module builds it (the screen is not in the first commit). */
class PlantSearchViewModel(
    val onboardingRepository: OnboardingRepository,
    val defaults: PlantSortPolicy,
    val search: PlantSearchUseCase,
) : ViewModel()
