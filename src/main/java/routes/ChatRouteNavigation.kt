package routes

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elrino.elvomex.ui.compose.chatbot.ChatRoute

/**
 * Opens the chatbot screen (ChatRoute). Called in the static form of a function with defaults:
 * bit 1 of [defaults] leaves the avatar URL at null, bit 2 leaves the opening screen at
 * "RESULT_SCREEN", the defaults ChatRoute declares.
 */
object ChatRouteNavigation {
    @JvmStatic
    fun navigateToChat(
        navController: NavController,
        navOptions: NavOptions?,
        avatarUrl: String?,
        screenOpenChatBot: String?,
        defaults: Int,
    ) {
        val route = ChatRoute(
            avatarUrl = if (defaults and 2 != 0) null else avatarUrl,
            screenOpenChatBot = if (defaults and 4 != 0 || screenOpenChatBot == null) "RESULT_SCREEN" else screenOpenChatBot,
        )
        navController.navigate(route, navOptions)
    }
}
