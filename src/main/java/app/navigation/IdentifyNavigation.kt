package app.navigation

import android.app.Activity
import com.elrino.identify.config.modelconfig.IdentifyServiceType

/**
 * The click action that opens the identify flow of [type] from this activity, as NavClickHandler
 * kinds 2 to 5 do (Diagnose, Information, PlantCare). onNavigate is accepted for the graph's
 * callers; the identify flow runs in its own activity.
 */
@Suppress("UNUSED_PARAMETER")
fun Activity?.navigateToApplication(onNavigate: (Any) -> Unit, type: IdentifyServiceType): () -> Unit =
    NavClickHandler(
        this,
        when (type) {
            IdentifyServiceType.Information -> 4
            IdentifyServiceType.PlantCare -> 5
            else -> 2
        },
    )

/** The home camera card: opens the identify camera for [type] (as navigateToApplication does). */
fun Activity?.navigateToCamera(onNavigate: (Any) -> Unit, type: IdentifyServiceType): () -> Unit =
    navigateToApplication(onNavigate, type)
