package app.plant.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.plants3.PlantCategoryModel
import coil3.request.ImageRequest

/**
 * The categories list's plant card (the shrunk build's com.facebook.appevents.l_2.a, whose own body is not in the
 * sources; a row 96 dp high), drawn through PlantCardLambda: its click is kind 0 (a tap, repeated taps within 700 ms dropped), its content
 * the card kind (the plant's picture, name and scientific name; the loading bar under it while [loadingMore]).
 */
object CategoryPlantCard {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    fun a(plant: PlantCategoryModel, onClick: () -> Any?, changed: Int, loadingMore: Boolean, modifier: Modifier?) {
        val imageState = remember { mutableStateOf<Any?>(null) }
        val request = ImageRequest.Builder(LocalContext.current).data(plant.image).build()
        Card(
            (modifier ?: Modifier).fillMaxWidth().height(96.dp)
                .composed(factory = PlantCardLambda(true, null, null, onClick, 0) as @Composable Modifier.() -> Modifier),
            content = PlantCardLambda(loadingMore, request, imageState, plant, 2) as @Composable ColumnScope.() -> Unit,
        )
    }
}
