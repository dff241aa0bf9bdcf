// Stand-in name: a shrunk class of library members the code calls: q is Modifier.clip(shape), k Modifier.border(width,
// color, shape), D kotlin-reflect's type mapping. (Its plant card, a, is app.plant.card.CategoryPlantCard.)
package com.facebook.appevents

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object l_2 {
    /** Compose foundation's Modifier.border(width, color, shape) (a Dp as its Float value). */
    @JvmStatic fun k(modifier: Modifier, width: Float, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), color, shape)

    /** Compose ui's Modifier.clip(shape). */
    @JvmStatic fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** kotlin-reflect's mapping of a type to its JVM type (plain: an object type; kotlin-reflect is not in the pom). */
    @JvmStatic fun D(type: Any?): Ei.k_2 = Ei.i_2("java/lang/Object")

    /** Compose foundation's Modifier.border(width, color, shape). */
    @JvmStatic fun k(modifier: Modifier, width: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier =
        modifier.border(width, color, shape)

    /** Modifier.border(width, color, shape) with the colour in its compiled form (a Long). */
    @JvmStatic fun k(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)
}
