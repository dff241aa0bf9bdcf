package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Opens [route] on top of the stack unless it is already there (single top).
 */
fun NavController.launchSingle(route: Any) {
    navigate(route) {
        launchSingleTop = true
    }
}

/**
 * Opens [route] single top, popping back to the graph's start destination.
 */
fun NavController.navigateSingleTopTo(route: Any) {
    navigate(route) {
        popUpTo(graph.findStartDestination().id)
        launchSingleTop = true
    }
}
