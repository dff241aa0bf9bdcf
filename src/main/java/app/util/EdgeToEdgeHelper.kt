package app.util

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Turns on edge-to-edge drawing for a screen before its content is set. */
object EdgeToEdgeHelper {
    fun enable(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
