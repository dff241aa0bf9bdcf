package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import app.theme.scaledDp

/** A profile row: the field's [label] over its [value]; [modifier] (the screen passes null) adds to the row. */
@Composable
fun ProfileItem(label: String, value: String, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.scaledDp)) {
        Text(label, color = LocalAppColors.current.textPrimary)
        Text(value, color = LocalAppColors.current.textPrimary)
    }
}
