// Stand-in for the shrunk build's plant card of the categories list (com.facebook.appevents.l_2.a), whose
// own body is not in the sources: the plant's name and scientific name on a clickable row, with a
// progress bar under the last row while the next page loads. Drawn with material3. q is Modifier.clip(shape),
// k Modifier.border(width, color, shape).
package com.facebook.appevents

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.plants3.PlantCategoryModel

object l_2 {
    /** The card of [plant]; [onClick] on a tap; [loadingMore]: the next page is on its way. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun a(plant: PlantCategoryModel, onClick: () -> Any?, changed: Int, loadingMore: Boolean, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp)) {
            Text(plant.name)
            Text(plant.scientificName)
            if (loadingMore) LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }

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
