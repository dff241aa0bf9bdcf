/*
 * This seek bar is drawn and measured vertically. Width and height are swapped in the measure and
 * size callbacks, and the canvas is rotated by -90 degrees. Touch maps the finger's y position to
 * progress, with the top at max and the bottom at 0.
 */
package com.elrino.identify.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import seekbar.CompatSeekBar
import styleable.VerticalSeekBarStyleable

@SuppressLint("AppCompatCustomView")
internal class VerticalSeekBar(
	context: Context,
	attrs: AttributeSet?,
) : CompatSeekBar(context, attrs, android.R.attr.seekBarStyle) {
	// Set thumb and progress
	init {
		// Without attributes, the inherited thumb and progress drawables are kept.
		attrs?.let {
			val typedArray = context.obtainStyledAttributes(it, VerticalSeekBarStyleable.attrs, 0, 0)

			val drawable = typedArray.getDrawable(1)
			val progressDrawable1 = typedArray.getDrawable(0)

			drawable?.let { thumb ->
				thumbOffset = thumb.intrinsicHeight / 2
				setThumb(thumb)
			}

			progressDrawable1?.let { drawable ->
				progressDrawable = drawable
			}

			typedArray.recycle()
		}
	}

	protected override fun onDraw(c: Canvas) {
		c.rotate(-90f)
		// After the rotation, shifting by the height brings the drawing back inside the view
		// bounds.
		c.translate(-height.toFloat(), 0f)
		super.onDraw(c)
	}

	@Synchronized
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The specs are measured swapped and the result is swapped back, so the bar's length
		// becomes this view's height.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec)
		setMeasuredDimension(measuredHeight, measuredWidth)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(h, w, oldh, oldw)
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		if (!isEnabled) {
			return false
		}

		when (event.action) {
			MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
				val max: Int = getMax()
				// Example: max 100, height 400 and y 100 give 100 - 25 = 75, and a touch at the
				// bottom gives 0. A touch outside the view yields values outside 0..max, which are
				// passed on as they are.
				setProgress(max - (max.toFloat() * event.getY() / getHeight()).toInt())
			}

			MotionEvent.ACTION_CANCEL -> {}
		}
		return true
	}

	override fun setProgress(progress: Int) {
		super.setProgress(progress)
		// onSizeChanged is called with the current size after each change, so the drawables are
		// laid out again with the swapped dimensions.
		onSizeChanged(getWidth(), getHeight(), 0, 0)
	}
}
