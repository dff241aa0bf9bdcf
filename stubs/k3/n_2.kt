// Stand-in names: the shrunk build's names for androidx.navigation's NavBackStackEntry and its members.
@file:Suppress("unused")

package k3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias n_2 = NavBackStackEntry

/** destination */
val NavBackStackEntry.b: NavDestination get() = destination
