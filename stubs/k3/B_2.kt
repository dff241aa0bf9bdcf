// Stand-in names: the shrunk build's names for androidx.navigation's NavDestination and its members.
@file:Suppress("unused")

package k3

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination

typealias B_2 = NavDestination

/** route */
val NavDestination.g: String? get() = route

/** id */
val NavDestination.f: Int get() = id

/** arguments */
val NavDestination.e: Map<String, NavArgument> get() = arguments
