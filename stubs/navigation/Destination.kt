// Stand-in name: the shrunk build's name for androidx.navigation.NavDestination.
package navigation

typealias Destination = androidx.navigation.NavDestination
