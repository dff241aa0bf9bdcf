package routes

import app.navigation.ScreenState
import kotlin.reflect.KClass

/** The bottom-tab destinations (app.navigation.ScreenState: Home, Reminder, Scanner, Categories, Garden). */
typealias AppRoute = ScreenState

/** The route class a tab opens. */
val ScreenState.routeClass: KClass<*> get() = model
