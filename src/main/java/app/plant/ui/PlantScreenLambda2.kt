package app.plant.ui

import android.support.v4.media.session.b
import androidx.compose.runtime.Composer
import Q0.d_2
import androidx.compose.ui.Modifier
import image.ImageOptions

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
            // For kind 0, content is the add-plant handler, callback the view model and onClick the
            // open-plant handler (MyPlantScreen, in its compiled form).
            0 -> Q0.Compiled.call(
                myPlantScreen, "MyPlantScreen",
                content,
                callback,
                onClick,
                modifier,
                composer,
                d_2.c0(changedFlags or 1),
                defaultFlags,
            )
            // Kind 1 is a plant row: the plant, its delete and its click handlers (PlantItem).
            1 -> Q0.Compiled.call(
                myPlantScreen, "PlantItem",
                content,
                onClick,
                callback,
                modifier,
                composer,
                d_2.c0(changedFlags or 1),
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
                    d_2.c0(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}

/** The file class of com.elrino.my_garden.ui's MyPlantScreen.kt, whose composables the restarts call. */
private val myPlantScreen: Class<*> = Class.forName("com.elrino.my_garden.ui.MyPlantScreenKt")
