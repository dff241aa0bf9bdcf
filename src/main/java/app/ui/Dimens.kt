package app.ui

import androidx.compose.ui.unit.Dp
import app.theme.scaledDp

/** A design size in dp, as the diagnose result screen writes it (16.dimenDp). */
val Int.dimenDp: Dp get() = this.scaledDp
