package Cb

/**
 * The tools screen's click callbacks (whether the tool is a feature, its direction), as the merged
 * lambdas of app.di.KoinDefinition (kinds 1 and 2) implement them and SwitchAction kinds 0/1 call them.
 */
typealias KoinDefinition = (Boolean?, String?) -> Any?
