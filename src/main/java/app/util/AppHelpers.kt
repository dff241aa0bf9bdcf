package app.util

import android.app.Activity
import app.chat.signUp
import androidx.core.view.WindowCompat

/**
 * System bar look of the binding screens: with edge-to-edge the content draws behind the bars;
 * transparent bars use dark icons on the light screens.
 */
object AppHelpers {
    fun setSystemBarsAppearance(activity: Activity, edgeToEdge: Boolean, transparentBars: Boolean) {
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = transparentBars
        controller.isAppearanceLightNavigationBars = transparentBars
    }

    /** The application code the chatbot signs up with ("happy plant" is the bot's name on its API). */
    const val HAPPY_PLANT_APP_CODE: String = "happy-plant"

    /**
     * Makes sure the chatbot has credentials: signs up (once; a stored token pair is kept) and
     * tells whether both tokens are now stored.
     */
    suspend fun fetchHappyPlant(credentialRepository: app.domain.CacheStore): Boolean =
        (credentialRepository as? app.chat.ChatBotCredentialRepository)?.signUp(username = HAPPY_PLANT_APP_CODE) ?: false
}
