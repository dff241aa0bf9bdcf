/*
 * Draws an image clipped to a rounded rectangle whose four corner radii come from XML attributes,
 * with an optional stroked border on top. The constructor fills radii once. onDraw rebuilds the
 * clip path from the current size on every frame, draws the image inside it, and then adds the
 * border when showBorder is set.
 */
package com.elrino.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.elrino.common.R

class CustomRoundedImageView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {
    // The setter calls invalidate, so toggling the border redraws the view with no extra call.
    var showBorder: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()
    private val rect = RectF()
    // Used only for the border. It holds 30 until attributes are read; with null attrs it stays 30
    // while radii stay zero, so the clip is then square.
    private var cornerRadius = 30f
    // Holds eight values, an x and a y radius per corner, in the order Path.addRoundRect expects:
    // top-left, top-right, bottom-right, bottom-left.
    private val radii = FloatArray(8)

    private val borderPaint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.violet_40) // Set the border color
            style = Paint.Style.STROKE
            strokeWidth = 5f // Adjust as needed
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundedImageView)

            // The shared radius is the fallback for any corner not set on its own. For example,
            // customCornerRadius 12dp with only customCornerRadiusTopLeft 0 gives a square
            // top-left corner and 12dp (in pixels) on the other three.
            val defaultValue =
                typedArray.getDimension(
                    R.styleable.CustomRoundedImageView_customCornerRadius,
                    0f,
                )
            val topLeftRadius =
                typedArray.getDimension(
                    R.styleable.CustomRoundedImageView_customCornerRadiusTopLeft,
                    defaultValue,
                )
            val topRightRadius =
                typedArray.getDimension(
                    R.styleable.CustomRoundedImageView_customCornerRadiusTopRight,
                    defaultValue,
                )
            val bottomRightRadius =
                typedArray.getDimension(
                    R.styleable.CustomRoundedImageView_customCornerRadiusBottomRight,
                    defaultValue,
                )
            val bottomLeftRadius =
                typedArray.getDimension(
                    R.styleable.CustomRoundedImageView_customCornerRadiusBottomLeft,
                    defaultValue,
                )

            // The border draws every corner with this one value, taken from the top-left radius.
            this.cornerRadius = topLeftRadius

            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            radii[2] = topRightRadius
            radii[3] = topRightRadius
            radii[4] = bottomRightRadius
            radii[5] = bottomRightRadius
            radii[6] = bottomLeftRadius
            radii[7] = bottomLeftRadius

            invalidate()

            // Recycling hands the TypedArray back for reuse, so it must not be read after this
            // call.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The rect is rebuilt on each draw, so the shape follows size changes without a layout
        // callback.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())

        path.reset()
        path.addRoundRect(
            rect,
            radii,
            Path.Direction.CW,
        )

        // Clipping before super.onDraw keeps the image inside the rounded shape. The clip still
        // applies to the border drawn afterwards, so the outer half of its stroke, centred on the
        // view edge, is cut off.
        canvas.clipPath(path)
        super.onDraw(canvas)

        if (showBorder) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
        }
    }
}
