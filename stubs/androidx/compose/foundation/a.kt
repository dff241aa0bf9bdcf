// Stand-in name: the shrunk build's foundation modifiers (marquee, clickable, background), handed on to Compose foundation.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    /** basicMarquee with its iterations (bit 0 of [defaults]: the default) and repeat delay. */
    @JvmStatic fun c(modifier: Modifier, iterations: Int, repeatDelayMillis: Int, defaults: Int): Modifier =
        modifier.basicMarquee(iterations = if (defaults and 1 != 0) 3 else iterations, repeatDelayMillis = repeatDelayMillis)

    /** clickable with its interaction source, indication, enabled flag, label and role. */
    @JvmStatic fun d(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, label: String?, role: androidx.compose.ui.semantics.Role?, onClick: Any,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, label, role) { (onClick as () -> Any?).invoke() }

    /** clickable with its enabled flag, label and role (bits 0 to 2 of [defaults]: the defaults). */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else label, onClick = onClick)

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick) (bits 2 and 3 of [defaults]:
     * enabled true, no label).
     */
    @JvmStatic fun e(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, enabled = defaults and 4 != 0 || enabled,
        onClickLabel = if (defaults and 8 != 0) null else label, onClick = onClick,
    )

    /** background(brush, shape, alpha) (bits 1 and 2 of [defaults]: shape RectangleShape, alpha 1). */
    @JvmStatic fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape?, alpha: Float, defaults: Int): Modifier =
        modifier.background(
            brush,
            if (defaults and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            if (defaults and 4 != 0) 1f else alpha,
        )

    /** background(color, shape). */
    @JvmStatic fun b(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(color, shape)

    /** background(color, shape) (colour as its compiled Long). */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
}
