package handler

import androidx.activity.ComponentActivity

/** The screen whose back presses are handled (its own OnBackPressedDispatcher callback does the work). */
class BackPressHandler {
    var activity: ComponentActivity? = null
        private set

    fun attach(activity: ComponentActivity) {
        this.activity = activity
    }
}
