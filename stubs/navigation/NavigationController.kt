// Stand-in name: the shrunk build's name for androidx.navigation.NavHostController.
package navigation

typealias NavigationController = androidx.navigation.NavHostController
