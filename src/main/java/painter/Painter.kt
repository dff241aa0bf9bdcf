package painter

import geometry.SizeUtils
import graphics.BitUtils
import graphics.ColorFilter
import node.DrawScope
import paint.Paint2
import unit.LayoutDirection

/**
 * Base class for content that draws itself into a [DrawScope] through [onDraw].
 * Alpha and color filter are applied through an offscreen layer unless the
 * subclass applies them itself.
 */
abstract class Painter {

    /**
     * Returns the packed size of the content drawn by this [Painter].
     */
    abstract fun getSize(): Long

    /**
     * These hold the last applied values. With the defaults, a first call with alpha 1 and no
     * filter changes nothing.
     */
    private var paint: Paint2? = null
    private var useLayer: Boolean = false
    private var colorFilter: ColorFilter? = null
    private var alpha: Float = 1.0f
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Draws the [Painter]'s content via [onDraw]
     * @param [drawScope] Draw scope which is used to draw the provided content parameter
     * @param [size] the bounds which should be filled with the painter
     * @param [alpha] the alpha value to be applied to the [Painter] content
     * @param [colorFilter] the [ColorFilter] to be applied to the [Painter] content
     */
    fun drawPainter(
        drawScope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // This only reacts to a change. When the subclass applies alpha itself, no layer is used.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    // The paint is created once, on first need, and reused.
                    val p = paint ?: BitUtils.createPaint().also { paint = it }
                    p.setAlpha(alpha)
                    useLayer = true
                }
            }
            // The value is stored even when the subclass applied it, so repeating the same alpha
            // does nothing.
            this.alpha = alpha
        }
        // Same scheme as alpha: a layer is used only when the subclass cannot apply the filter.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    val p = paint ?: BitUtils.createPaint().also { paint = it }
                    p.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        // The callback fires only on a change, so a first scope that is Ltr does not trigger it.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // These are the differences between the scope size and the requested size, for example
        // 100x80 against 60x40 gives 40 and 40. They are passed to k, and the same call with
        // negated arguments undoes it.
        val scale = SizeUtils.width(drawScope.drawParams.size) - SizeUtils.width(size)
        val translateY = SizeUtils.height(drawScope.drawParams.size) - SizeUtils.height(size)
        val transform = drawScope.drawParams.drawContext.transform as com.facebook.b
        transform.k(0.0f, 0.0f, scale, translateY)
        // Zero or negative alpha skips drawing, but the transform is still undone below.
        if (this.alpha > 0.0f) {
            try {
                // An empty size draws nothing.
                if (SizeUtils.width(size) > 0.0f && SizeUtils.height(size) > 0.0f) {
                    if (this.useLayer) {
                        val rect = com.facebook.appevents.i_2.d(
                            0L,
                            com.facebook.applinks.b.i(
                                SizeUtils.width(size),
                                SizeUtils.height(size)
                            )
                        )
                        val canvas = drawScope.drawParams.drawContext.canvas
                        val style = this.paint ?: BitUtils.createPaint()
                            .also { paint = it }
                        // restore sits in finally so save and restore stay balanced if onDraw
                        // throws.
                        try {
                            canvas.saveLayer(rect, style)
                            onDraw(drawScope)
                        } finally {
                            canvas.restore()
                        }
                    } else {
                        onDraw(drawScope)
                    }
                }
            } catch (th: Throwable) {
                // The transform is undone before rethrowing. The normal path below is then not
                // reached, so it is undone only once.
                transform.k(-0.0f, -0.0f, -scale, -translateY)
                throw th
            }
        }
        transform.k(-0.0f, -0.0f, -scale, -translateY)
    }

    /**
     * Return true if this [Painter] is capable of applying the alpha parameter, false otherwise.
     */
    protected open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    /**
     * Return true if this [Painter] is capable of applying the [ColorFilter] directly to the
     * [Painter]'s drawn content. Otherwise a non-null [ColorFilter] is applied through an
     * offscreen layer.
     */
    protected open fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    /**
     * Invoked when the [LayoutDirection] of the [DrawScope] changes.
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Subclasses of Painter should implement this function to describe what should be drawn.
     * Subclasses should not call this directly, and should instead call the wrapper function
     * [drawPainter].
     */
    protected abstract fun onDraw(drawScope: DrawScope)

}
