package app.navigation2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The current route name of the main screen's navigation host, provided around the main scaffold. */
object RouteLocal {
    val current: ProvidableCompositionLocal<String> = staticCompositionLocalOf { "" }
}
