package common

/**
 * What the categories screen asks GardenViewModel.handleIntent for: GetListTypeCategory,
 * GetNewListPlant, LoadMorePlant, SelectedTypeCategories.
 */
abstract class PlantsIntent
