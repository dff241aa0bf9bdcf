package g7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.TextStyles

/*
 * The shrunk build's theme names, pointed at app.theme: m_2 the colours (l_2.b_3 their composition
 * local), q_2 the typography (r_2.b_3 its local), n_2.a the scaled dp (a Dp is its Float value),
 * j_2 the fixed colours. Colours are read in their compiled form (a Long).
 */
typealias m_2 = AppColors
typealias q_2 = AppTypography

object l_2 {
    @JvmField val b_3 = LocalAppColors
}

object r_2 {
    @JvmField val b_3 = LocalAppTypography
}

object n_2 {
    @JvmStatic fun a(value: Int): Float = adaptive(value)
    private fun adaptive(value: Int): Float = app.theme.adaptiveDp(value).value
}

object j_2 {
    /** White, the card background. */
    @JvmField val e: Long = Color.White.value.toLong()
}

private fun Color.compiled(): Long = value.toLong()

// Colours the decompiled screens read, by their shrunk field names.
/** Title text. */
val AppColors.b: Long get() = textPrimary.compiled()
/** Secondary text. */
val AppColors.d: Long get() = textSecondary.compiled()
/** Body text. */
val AppColors.m: Long get() = textColor.compiled()
/** Divider line. */
val AppColors.p: Long get() = Color(0xFFE6E6E6).compiled()
/** Screen background. */
val AppColors.t: Long get() = background.compiled()
/** Watering accent. */
val AppColors.v: Long get() = Color(0xFF2F80ED).compiled()
/** Other care accent. */
val AppColors.w: Long get() = primary.compiled()
/** Pruning accent. */
val AppColors.x: Long get() = Color(0xFFF2994A).compiled()
/** Repotting accent. */
val AppColors.y: Long get() = Color(0xFF8D6E63).compiled()

// Typography groups (in AppTypography's declaration order) and sizes (in TextStyles' order).
val AppTypography.c: TextStyles get() = headings
val AppTypography.d: TextStyles get() = body
val AppTypography.e: TextStyles get() = paragraphs
val TextStyles.b: TextStyle get() = medium
val TextStyles.c: TextStyle get() = large
val TextStyles.d: TextStyle get() = regular
