/*
 * Draws one sub-rectangle of a bitmap, scaled to fill the draw scope. Offsets and sizes are packed
 * into a Long, with x or width in the high 32 bits and y or height in the low 32 bits. Alpha and
 * colour filter are stored here and passed to drawImage, so the base class never needs an
 * offscreen layer for them.
 */
package painter

import drawscope.CanvasDrawScope
import geometry.SizeUtils
import graphics.BitUtils
import graphics.ColorFilter
import graphics.ImageBitmap
import hashing.HashUtils
import node.DrawScope
import unit.IntOffset
import unit.IntSize

/**
 * A Painter that draws an [ImageBitmap] into the provided draw scope
 * @param [image] The bitmap to draw
 * @param [srcOffset] Packed offset of the sub rectangle of [image] to draw
 * @param [srcSize] Packed size of the sub rectangle of [image] to draw
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: Long,
    private val srcSize: Long
) : Painter() {
    /**
     * Fixed at 1, which toString reports as "Low".
     */
    private var filterQuality: Int = 1

    /**
     * The intrinsic size is the same as the source region's size.
     */
    private val dstSize = srcSize

    private var alpha: Float = 1.0f

    private var colorFilter: ColorFilter? = null

    init {
        // For example, srcOffset = (10L shl 32) or 20L unpacks to x = 10 and y = 20.
        val srcX: Int = (srcOffset shr 32).toInt()
        val srcY = (srcOffset and 0xffffffffL).toInt()
        val srcW: Int = (srcSize shr 32).toInt()
        val srcH = (srcSize and 0xffffffffL).toInt()
        // Rejects any negative coordinate or size, and any region wider or taller than the bitmap,
        // with IllegalArgumentException.
        require(
            srcX >= 0 && srcY >= 0 && srcW >= 0 && srcH >= 0 &&
                    srcW <= image.bitmap.width && srcH <= image.bitmap.height
        )
    }

    override fun getSize(): Long {
        return com.facebook.appevents.l_2.Q(dstSize)
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        // Returning true tells drawPainter that alpha is handled here, so no layer is used for it.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope) {
        // The destination size is the scope size rounded to whole pixels; a 99.6 by 50.4 scope
        // gives 100 by 50.
        val size = drawScope.drawParams.size
        val dX = Math.round(SizeUtils.width(size))
        val dY = Math.round(SizeUtils.height(size))
        val scaledSize = com.facebook.appevents.l_2.e(dX, dY)
        CanvasDrawScope.drawImage(
            drawScope, image, srcOffset, srcSize, scaledSize, alpha, colorFilter, filterQuality,
            328
        )
    }

    /**
     * Compares the image, region and filter quality; alpha and colour filter are left out, as in
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (!IntOffset.equalsPacked(srcOffset, other.srcOffset)) return false
        if (!IntSize.equalsPacked(srcSize, other.srcSize)) return false
        if (!BitUtils.filterQualityEquals(filterQuality, other.filterQuality)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode() * 31
        result = HashUtils.combine(result, 31, srcOffset)
        result = HashUtils.combine(result, 31, srcSize)
        // The filter quality is added last rather than multiplied, and it uses the same fields as
        // equals.
        return filterQuality.hashCode() + result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, " +
                "srcOffset=${IntOffset.toStringPacked(srcOffset)}, " +
                "srcSize=${IntSize.toStringPacked(srcSize)}, " +
                "filterQuality=${
                    if (BitUtils.filterQualityEquals(filterQuality, 0)) {
                        "None"
                    } else if (BitUtils.filterQualityEquals(filterQuality, 1)) {
                        "Low"
                    } else if (BitUtils.filterQualityEquals(filterQuality, 2)) {
                        "Medium"
                    } else if (BitUtils.filterQualityEquals(filterQuality, 3)) {
                        "High"
                    } else {
                        "Unknown"
                    }
                }" +
                ")"
    }
}
