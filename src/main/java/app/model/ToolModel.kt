package app.model

/** The home tools' click handler (app.home.AdActionRunner kind 0) names a care tool ToolModel. */
typealias ToolModel = CareToolItem
