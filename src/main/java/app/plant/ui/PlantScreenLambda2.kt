package app.plant.ui

import android.support.v4.media.session.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.elrino.my_garden.ui.MyPlantScreen
import com.elrino.my_garden.ui.MyPlantScreenAction
import com.elrino.my_garden.ui.MyPlantScreenNavigation
import com.elrino.my_garden.ui.MyPlantViewModel
import com.elrino.my_garden.ui.PlantItem
import image.ImageOptions
import plant.diagnose.PlantSummary

/**
 * Restarts one of three composables chosen by kind. The untyped fields are cast back for each
 * kind, so every creation site must pass the types its kind expects.
 */
internal class PlantScreenLambda2(
    private val kind: Int,
    private val content: Any?,
    private val onClick: Any?,
    private val callback: Any?,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored, and the flags captured at construction are replayed
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // For kind 0, content is the action handler, callback the view model and onClick the
            // navigation handler.
            0 -> MyPlantScreen(
                content as (MyPlantScreenAction) -> Unit,
                callback as MyPlantViewModel,
                onClick as (MyPlantScreenNavigation.MyPlantNavigateAction) -> Unit,
                modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            1 -> PlantItem(
                content as PlantSummary,
                onClick as () -> Unit,
                callback as () -> Unit,
                modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
            else -> {
                val imageUrl = content as String
                // For any other kind, content and onClick are both strings and callback is the
                // image options.
                b.d(
                    imageUrl,
                    onClick as String,
                    modifier,
                    callback as ImageOptions,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}
