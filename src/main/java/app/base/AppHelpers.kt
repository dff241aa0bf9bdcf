package app.base

/** The name GardenViewModel.handleIntent takes the categories screen's intents under. */
typealias AppHelpers = common.PlantsIntent
