package rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.diagnosis.LabeledValue

/** A label and its value in a row (DiagnosisComposables' LabeledValue) in its compiled form. */
object InfoRows {
    @JvmStatic
    fun infoRow(name: String, value: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LabeledValue(name, value, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
