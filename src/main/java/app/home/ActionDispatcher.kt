/*
 * Turns a home-screen action into a no-argument callback whose four untyped slots are read
 * according to kind. Kind 0 sends an ActionModel to one of three FeatureNavigation handlers by its
 * kind string. Kind 1 opens the scanner through an ActivityActionRunner or passes the ScreenState
 * to MainNavigator. Any other kind clears one request entry and then refreshes.
 */
package app.home

import android.app.Activity
import app.data.RefreshCallback
import app.data.RequestRegistry
import app.model.ActionModel
import app.navigation.ActivityActionRunner
import app.navigation.FeatureNavigation
import app.navigation2.MainNavigator
import app.navigation.ScreenState
import com.elrino.elvomex.ui.compose.navigation.ScannerRoute

class ActionDispatcher(
    private val payload: Any?,
    private val primaryHandler: Any?,
    private val secondaryHandler: Any?,
    private val tertiaryHandler: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * Each slot is cast to the type its kind expects, so a caller that pairs the wrong kind with
     * its arguments gets a ClassCastException when the click fires, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> { // feature card click
                val btn = payload as ActionModel
                // A kind string other than these three falls through and does nothing.
                when (btn.kind) {
                    "identify" -> (primaryHandler as FeatureNavigation)()
                    "diagnosis" -> (secondaryHandler as FeatureNavigation)()
                    "plant_care" -> (tertiaryHandler as FeatureNavigation)()
                }
            }

            1 -> { // ScreenState navigate
                val state = payload as ScreenState
                if (state.model == ScannerRoute::class) {
                    val runner = ActivityActionRunner(tertiaryHandler as Activity, 6)
                    (primaryHandler as (ActivityActionRunner) -> Unit)(runner)
                } else {
                    (secondaryHandler as MainNavigator).navigate(state)
                }
            }

            else -> {
                (payload as RequestRegistry).requests.put(
                    RequestRegistry.key(primaryHandler as String, secondaryHandler as String),
                    null
                )
                (tertiaryHandler as RefreshCallback)()
            }
        }
    }
}
