/*
 * Drives top-level navigation for the main activity and keeps its own record of visited routes for
 * back handling. navigateToTopLevel records each new destination in backStack and then navigates.
 * onBackPressed walks that record backwards to choose where to return, or runs a fallback action.
 * currentEntry keeps the last non-null destination so composed UI still has one when the
 * controller reports none. logCurrentRoute turns the current route into a screen name for
 * tracking.
 */
package app.navigation2

import Q0.*
import Q0.g0_2
import Q0.m_2
import Q0.q_2
import a1.r_2
import android.os.Trace
import androidx.recyclerview.widget.v0_2
import app.home.navigateToHome
import app.main2.PlantDetailViewModel
import app.navigation.ActionRunner
import app.navigation.CategoriesNavItem
import app.navigation.GardenNavItem
import app.navigation.HomeNavItem
import app.navigation.ReminderNavItem
import app.navigation.ScreenState
import app.elvomex.callbacks.CaseDispatchFunction1
import app.reminder.AlarmPermission
import app.executors.ViewUtils
import com.elrino.my_garden.ui.PlantType
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.compose.navigation.CategoriesRoute
import com.elrino.elvomex.ui.compose.navigation.HomeRoute
import com.elrino.reminder.feature.model.ReminderRoute
import k3.*
import k3.B_2
import k3.G
import k3.n_2
import uj.i0_2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MainNavigator(
    val navController: G,
    val viewModel: PlantDetailViewModel,
    val activity: MainActivity,
) {
    /**
     * navigateToTopLevel adds each destination through b, and onBackPressed reads field c as the
     * ordered list and field b_3 as a set.
     */
    val backStack: v0_2 = v0_2(11).apply {
        // The host starts on Home, so Home is the first visited route.
        b(HomeRoute::class)
    }

    /**
     * Starts null, and currentEntry stores each non-null entry here.
     */
    val selectedDestinationState: g0_2 =
        Q0.d_2.O(null)

    val tabState: i0_2 =
        viewModel.homeRouteFlow

    val tabsFlow: i0_2 =
        viewModel.sharedConfigFlow

    /**
     * When the controller yields no entry, this returns the last remembered one, which is null
     * until an entry has been seen.
     */
    fun currentEntry(composer: m_2): B_2? {
        composer as q_2
        composer.Q(1931875917)

        val v = Q0.d_2.v(navController.D, null, null, composer, 48, 2)

        val entry: B_2? =
            (v.value as n_2?)?.b

        // Remember the last known destination so it survives a missing back stack entry
        if (entry != null) {
            selectedDestinationState.value = entry
        }

        val stateValue =
            entry ?: selectedDestinationState.value as B_2?

        composer.p(false)
        return stateValue
    }

    fun logCurrentRoute() {
        val currentRoute = navController.f()?.g ?: ""

        // For example, "x.ui.GardenRoute/{id}" keeps the segment "GardenRoute/{id}", which becomes
        // "GardenRoute" and then "Garden". An empty route has no segment containing "Route", so
        // the name is null.
        val routeName = currentRoute
            .split(".")
            .lastOrNull { it.contains("Route") }
            ?.substringBefore("/")
            ?.substringBefore("Route")

        val screenName = when (routeName) {
            "Home" -> "HOME_SCREEN"
            "Garden" -> "GARDEN_SCREEN"
            "Chat" -> "CHATBOT_SCREEN"
            "Reminder" -> "REMINDER_SCREEN"
            "Categories" -> "CATEGORY_SCREEN"
            else -> null
        }

        // Routes outside the five known names are not tracked.
        screenName?.let { name: String ->
            viewModel.trackScreen(name)
        }
    }

    fun onBackPressed() {
        val navOptions = com.bumptech.glide.d_2.D(NavOptionsInitializer(this, 0))
        val entry = navController.f()

        // On Home, back finishes the activity before any bookkeeping on the record.
        if (entry?.let { ViewUtils.resolveRouteClass(it) } == HomeNavItem.model) {
            activity.finish()
            return
        }

        val superOnBackPressed = ActionRunner(this, 2)
        val superOnBackPressedHandler = CaseDispatchFunction1(14, this, navOptions)

        val removedRoutes = backStack
        val backStackList = removedRoutes.c as r_2
        val removedRoutesSet = removedRoutes.b_3 as MutableSet<Any>

        // With fewer than two routes, or Home on top, there is nothing to walk back to, so the
        // list is emptied and the fallback action runs.
        if (backStackList.size < 2 || backStackList.last() == HomeRoute::class) {
            backStackList.clear()
            superOnBackPressed()
            return
        }

        backStackList.removeLastOrNull()

        // The loop pops entries until one is found in the set, and that entry is removed from the
        // set. For example, with list [Home, Garden, Reminder] and Garden in the set, Reminder is
        // popped before the loop and the loop stops at Garden.
        while (backStackList.isNotEmpty() && !removedRoutesSet.remove(backStackList.last())) {
            backStackList.removeLastOrNull()
        }

        // When the set is down to one entry, Home is recorded again through b.
        if (removedRoutesSet.size == 1) {
            removedRoutes.b(HomeRoute::class)
        }

        if (backStackList.isNotEmpty()) {
            // The handler navigates to the newly exposed route, using the options built for kind
            // 0.
            superOnBackPressedHandler(backStackList.last())
            return
        }

        // When every entry is popped, Home is restored as the base so the next back press sees it,
        // and then the fallback action runs.
        backStackList.add(HomeRoute::class)
        superOnBackPressed()
    }

    fun navigateToTopLevel(topLevelDestination: ScreenState) {
        val entry = navController.f()
        // Reselecting the current destination neither records it nor navigates.
        if (entry?.let { ViewUtils.resolveRouteClass(it) } == topLevelDestination.model) return

        val navOptions = com.bumptech.glide.d_2.D(NavOptionsInitializer(this, 1))
        // The destination is recorded before navigating so onBackPressed can walk back to it. A
        // ScreenState matched by no branch is still recorded.
        backStack.b(topLevelDestination.model)

        // The finally block ends the trace section even if a navigation call throws.
        Trace.beginSection("Navigation: $topLevelDestination")
        try {
            when (topLevelDestination) {
                HomeNavItem -> {
                    // The leaving screen is logged before navigating, because afterwards the
                    // controller reports Home.
                    logCurrentRoute()
                    navController.navigateToHome(navOptions)
                }

                GardenNavItem -> {
                    com.bumptech.glide.c_2.F(
                        navController,
                        navOptions,
                        PlantType.IDENTIFY,
                        "other",
                    )
                }

                ReminderNavItem -> {
                    // The requested flag is cleared each time the Reminder tab is opened.
                    AlarmPermission.setRequested(false)
                    G.m(
                        navController,
                        ReminderRoute,
                        navOptions,
                    )
                }

                CategoriesNavItem -> {
                    G.m(
                        navController,
                        CategoriesRoute,
                        navOptions,
                    )
                }

                else -> {}
            }
        } finally {
            Trace.endSection()
        }
    }

    /** The route of the current destination ("" before the first one), for RouteLocal. */
    val currentRoute: kotlinx.coroutines.flow.StateFlow<String> =
        navController.currentBackStackEntryFlow
            .map { it.destination.route ?: "" }
            .stateIn(activity.lifecycleScope, SharingStarted.Eagerly, "")

    /** A bottom tab was picked. */
    fun navigate(state: ScreenState) = navigateToTopLevel(state)

    /** Opens the Reminder tab (the home screen's reminder card). */
    fun open(source: Any?) = navigateToTopLevel(ReminderNavItem)

    /** Before going back to Home the leaving screen is logged, as navigateToTopLevel does. */
    fun prepareHome() = logCurrentRoute()
}
