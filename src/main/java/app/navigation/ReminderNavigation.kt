package app.navigation

/** The home tools' click handler (app.home.AdActionRunner kind 0) names the reminder tool's action this. */
typealias ReminderNavigation = () -> Unit
