package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; null when it can't be loaded, so the views keep their default font. */
object FontLoader {
    fun loadFont(fontRes: Int, context: Context): Typeface? =
        try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Exception) {
            null
        }

    /** A configured font (null: none configured, the view keeps its font). */
    fun load(fontRes: Int?, context: Context): Typeface? = fontRes?.let { loadFont(it, context) }
}
