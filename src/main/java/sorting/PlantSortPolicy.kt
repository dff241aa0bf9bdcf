package sorting

/** PlantModuleDefinitions' name of the sort-policy repository. */
typealias PlantSortPolicy = repository.PlantSortPolicyRepository
