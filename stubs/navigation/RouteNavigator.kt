// Stand-in name: the shrunk build's name for androidx.navigation.Navigator.
package navigation

typealias RouteNavigator = androidx.navigation.Navigator<*>
