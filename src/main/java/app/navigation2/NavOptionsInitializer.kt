/*
 * Fills a navigation options builder for MainNavigator, where kind 0 serves back navigation and
 * any other kind serves top-level navigation. Both kinds pass a value derived from the controller
 * to a, with KoinModules 13 or 14, and set b and c to true.
 */
package app.navigation2

import app.main2.KoinModules
import k3.*
import k3.K_2

class NavOptionsInitializer(
    private val navigator: MainNavigator,
    private val kind: Int,
) : (K_2) -> Unit {

    override fun invoke(receiver: K_2) {
        when (kind) {
            0 -> {
                receiver.a(com.bumptech.glide.c_2.A(navigator.navController.h()).f, KoinModules(13))
                receiver.b = true
                receiver.c = true
            }
            else -> {
                receiver.a(com.bumptech.glide.c_2.A(navigator.navController.h()).f, KoinModules(14))
                receiver.b = true
                receiver.c = true
            }
        }
    }
}
