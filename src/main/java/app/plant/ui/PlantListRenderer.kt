/*
 * Renders one entry of a lazy list or a navigation host, and variant sets the roles of the untyped
 * constructor fields. For variants 0 and 1, source is the paged plant list, first and second are
 * click handlers and extra holds an int state. Otherwise the four fields go to DestinationScreen
 * as its callback, arguments, controller and events. The fields are cast on every composition, so
 * their types must match the variant.
 */
package app.plant.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.elrino.my_garden.ui.PlantItem
import app.garden.PlantWithGarden as GardenPlant
import app.theme.scaledDp
import screenargs.ScreenArguments
import screens.DestinationScreen
import screenstate.ScreenController
import screenstate.ScreenEvents

class PlantListRenderer(
    val source: Any,
    val first: Function<*>,
    val second: Function<*>,
    val extra: Any,
    val variant: Int
) {
    /**
     * Variants 0 and 1 draw the plant at list position [argument]; any other variant
     * draws the destination screen of a navigation entry.
     */
    @Composable
    fun Content(argument: Any) {
        when (variant) {
            0, 1 -> PlantRow(argument as Int)
            else -> {
                @Suppress("UNCHECKED_CAST")
                DestinationScreen(
                    null,
                    null,
                    source as () -> Unit,
                    first as ScreenArguments,
                    second as ScreenController,
                    extra as ScreenEvents
                )
            }
        }
    }

    @Composable
    private fun PlantRow(index: Int) {
        @Suppress("UNCHECKED_CAST")
        val plants = source as LazyPagingItems<GardenPlant>
        // A null item at this index renders nothing for the position instead of an empty row.
        val plant = plants[index] ?: return
        @Suppress("UNCHECKED_CAST")
        val onPlantClick = first as (GardenPlant) -> Unit
        // Remembered per handler and plant, so the row gets the same lambda across recompositions
        // until either one changes.
        val onClick = remember(onPlantClick, plant) { { onPlantClick(plant) } }
        @Suppress("UNCHECKED_CAST")
        val onPlantSecondaryClick = second as (GardenPlant) -> Unit
        val onSecondaryClick = remember(onPlantSecondaryClick, plant) { { onPlantSecondaryClick(plant) } }
        // The last row gets extra bottom space scaled from the state in [extra].
        val bottom = if (index == plants.itemCount - 1) {
            (extra as MutableIntState).intValue.scaledDp * 0.1f
        } else {
            0.scaledDp
        }
        // Example: index 0 gets 16 scaled top padding. In a three-item list, index 2 gets bottom
        // padding of a tenth of the scaled state value, so a state of 100 gives 0.1 times
        // 100.scaledDp.
        PlantItem(
            plant,
            onClick,
            onSecondaryClick,
            Modifier.padding(top = (if (index == 0) 16 else 0).scaledDp, bottom = bottom)
        )
    }
}
