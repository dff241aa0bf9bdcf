package app.ui

import androidx.compose.runtime.Composable

/** The system back press goes to [onBack] unless [disabled] (the Java routes' name for navigation.BackPressHandler). */
@Composable
fun BackPressHandler(disabled: Boolean, onBack: () -> Unit) {
    navigation.BackPressHandler(disabled, onBack)
}
