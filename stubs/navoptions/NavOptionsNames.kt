// Stand-in names: androidx.navigation's NavOptionsBuilder and PopUpToBuilder as the merged nav-options lambda names
// them, and the pop-up-to state its popUpTo(route) { } sets, which that lambda sets step by step: the route class,
// the destination id, inclusive and saveState.
package navoptions

import kotlin.reflect.KClass

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.setPopUpToRoute(route: KClass<*>) = popUpTo(route as KClass<Any>) {}

fun NavOptionsBuilder.setPopUpToId(id: Int) = NavOptionsFields.setPopUpToId(this, id)

fun NavOptionsBuilder.setPopUpToInclusive(inclusive: Boolean) = NavOptionsFields.set(this, "inclusive", inclusive)

fun NavOptionsBuilder.setPopUpToSaveState(saveState: Boolean) = NavOptionsFields.set(this, "saveState", saveState)
