package app.navigation2

import androidx.navigation.NavDestination
import app.navigation.CategoriesNavItem
import app.navigation.GardenNavItem
import app.navigation.HomeNavItem
import app.navigation.ReminderNavItem
import app.navigation.ScannerNavItem
import com.elrino.my_garden.model.GardenRoute
import com.elrino.reminder.feature.model.ReminderRoute
import kotlin.reflect.KClass

/**
 * The route class of a destination, as ViewUtils.resolveRouteClass gives it: routes containing
 * "GardenRoute" or "ReminderRoute" first, otherwise the top-level route whose class name equals the
 * route; null for any other destination.
 */
object RouteClasses {
    private val topLevel = listOf(HomeNavItem, ReminderNavItem, ScannerNavItem, CategoriesNavItem, GardenNavItem)

    @JvmStatic
    fun resolveRouteClass(destination: NavDestination): KClass<*>? {
        val route = destination.route
        if (route != null && route.contains("GardenRoute", false)) return GardenRoute::class
        if (route != null && route.contains("ReminderRoute", false)) return ReminderRoute::class
        return topLevel.firstOrNull { it.model.qualifiedName == route }?.model
    }
}
