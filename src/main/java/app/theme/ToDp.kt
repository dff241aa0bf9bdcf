package app.theme

import androidx.compose.ui.unit.Dp

/** A design size in dp (the profile screen's name for scaledDp). */
fun Int.toDp(): Dp = this.scaledDp

/** A design size in dp (the home native card's name for scaledDp). */
fun dp(value: Int): Dp = value.scaledDp
