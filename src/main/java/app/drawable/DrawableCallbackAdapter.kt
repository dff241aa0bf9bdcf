package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import app.geometry.PackedSize
import app.painter.AnimationState
import app.painter.PainterHandlers
import app.garden.holder.LazyHolder

/**
 * A [Drawable.Callback] that forwards to one of two targets. With [KIND_DRAWABLE] the
 * target is an [AnimatedDrawable] and the calls go to its own invalidate and schedule
 * methods. With any other kind the target is an [AnimationState]: an invalidation bumps
 * its frame counter and refreshes its intrinsic size, and scheduling goes through the
 * shared main handler.
 */
class DrawableCallbackAdapter(
    val target: Any,
    val kind: Int,
) : Drawable.Callback {

    /**
     * Each kind needs a matching target: a mismatched pair fails the cast with a
     * ClassCastException on the first callback.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        when (kind) {
            KIND_DRAWABLE -> (target as AnimatedDrawable).invalidateSelf()

            else -> {
                val state = target as AnimationState
                // Each invalidation adds exactly one to the counter, so a new value is written
                // even when the size below is unchanged.
                state.frameCounter.value =
                    (state.frameCounter.value as Number).toInt() + 1
                val current = state.currentDrawable
                // A negative intrinsic dimension means the size is unspecified
                val packed = if (current.intrinsicWidth >= 0 && current.intrinsicHeight >= 0) {
                    com.facebook.applinks.b.i(current.intrinsicWidth, current.intrinsicHeight)
                } else {
                    UNSPECIFIED_SIZE
                }
                state.intrinsicSize.value = PackedSize(packed)
            }
        }
    }

    /**
     * Drawable.Callback times are uptime millis, which Handler.postAtTime also expects.
     * Unscheduling must use the same handler that scheduled the runnable, or the runnable still
     * fires.
     */
    override fun scheduleDrawable(drawable: Drawable, what: Runnable, time: Long) {
        when (kind) {
            KIND_DRAWABLE -> (target as AnimatedDrawable).scheduleSelf(what, time)

            else -> ((PainterHandlers.mainHandler as LazyHolder).value as Handler).postAtTime(what, time)
        }
    }

    override fun unscheduleDrawable(drawable: Drawable, what: Runnable) {
        when (kind) {
            KIND_DRAWABLE -> (target as AnimatedDrawable).unscheduleSelf(what)

            else -> ((PainterHandlers.mainHandler as LazyHolder).value as Handler).removeCallbacks(what)
        }
    }
}

/**
 * Kind of a [DrawableCallbackAdapter] whose target is an [AnimatedDrawable].
 */
private const val KIND_DRAWABLE = 0

/**
 * Packed size whose width and height are both NaN.
 */
private const val UNSPECIFIED_SIZE = 9205357640488583168L
