package app.ui.diagnosis

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppColors
import app.theme.TextStyles

// The theme names the diagnosis composables read, over app.theme's colours and text styles.
internal val AppColors.material: ColorScheme get() = colorScheme
internal val AppColors.text: Color get() = textPrimary
internal val TextStyles.bold: TextStyle get() = medium.copy(fontWeight = FontWeight.Bold)
internal val TextStyles.semiBold: TextStyle get() = medium.copy(fontWeight = FontWeight.SemiBold)
