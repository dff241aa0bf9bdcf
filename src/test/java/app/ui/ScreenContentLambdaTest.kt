/*
 * Composes one kind of screen content inside a plain ComponentActivity and drives it through
 * Compose semantics. It reads the shown texts, taps the button, then checks with a counter that
 * the navigation action reached the controller.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.navigation.NavActionLambda
import app.screenTexts
import app.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chatbot card (kind 1, the plant detail's chatbot entry): its texts, and its button runs the navigation action. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenContentLambdaTest {
    @Test
    fun chatbotCardShowsItsTextsAndItsButtonRunsTheNavigationAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var pops = 0
        // The controller only counts popBackStack calls. Returning false without calling super
        // leaves the real back stack untouched.
        val controller = object : NavHostController(activity) {
            override fun popBackStack(): Boolean {
                pops++
                return false
            }
        }
        activity.setContent { ScreenContentLambda(NavActionLambda(controller, 0), 1).invoke(currentComposer, 0) }

        assertTrue(screenTexts(activity).containsAll(listOf("Plant expert", "Ask anything about your plant", "Ask now")))
        tapText(activity, "Ask now")
        // Exactly one pop means the tap ran the action once and composing the card never ran it.
        assertEquals(1, pops)
    }
}
