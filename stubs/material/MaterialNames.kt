// Stand-in names: the shrunk build's material3 names: ColorScheme (ColorPalette, its colours in compiled form) and its
// composition local (PaletteLocals), the Text (Texts), Icon(painter, modifier, tint) (Icons), Surface (Surfaces), the
// Button and ButtonDefaults (Buttons, ButtonDefaultValues), handed on to material3 (through the N0 stand-ins); Icon
// (painter, contentDescription, modifier, tint) also in its compiled form (tint a packed Color), handed on to the real Icon.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

typealias ColorPalette = ColorScheme
typealias Texts = MaterialText

/** The colour of icons on a surface: onSurfaceVariant. */
val ColorScheme.iconColor: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.surfaceColor: Long get() = surface.value.toLong()
val ColorScheme.outlineColor: Long get() = outline.value.toLong()

object PaletteLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField val LOCAL_PALETTE: ProvidableCompositionLocal<ColorScheme> = N0.v_2.a_3 as ProvidableCompositionLocal<ColorScheme>
}

object Icons {
    /** Icon(painter, contentDescription = null, modifier, tint). */
    @JvmStatic fun icon(painter: Painter, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        N0.K_2.a(painter, null, modifier, tint, composer, 0, 0)

    private val ICONS = Class.forName("androidx.compose.material3.IconKt")

    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Q0.Compiled.call(ICONS, "Icon-ww6aTOc", painter, contentDescription, modifier, tint, composer, changed, defaults)
    }
}

object Surfaces {
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = N0.U0_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

object ButtonDefaultValues {
    @JvmField val CONTENT_PADDING: PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonDefaults.buttonColors(containerColor), the other colours their defaults (mask [defaults]). */
    @JvmStatic fun buttonColors(containerColor: Color, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        MaterialButtons.buttonColors(containerColor.value.toLong(), contentColor, composer, defaults)
}

object Buttons {
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = MaterialButtons.button(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content as Function3<*, *, *, *>,
        composer, changed, defaults,
    )
}
