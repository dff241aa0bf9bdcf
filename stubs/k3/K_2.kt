// Stand-in names: the shrunk build's names for androidx.navigation's NavOptionsBuilder and its members.
@file:Suppress("unused")

package k3

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

typealias K_2 = NavOptionsBuilder

/** popUpTo(id) { ... } */
fun NavOptionsBuilder.a(id: Int, popUpToBuilder: (PopUpToBuilder) -> Any?) = popUpTo(id) { popUpToBuilder(this) }

/** launchSingleTop */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

/** restoreState */
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }
