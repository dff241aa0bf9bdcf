/*
 * Turns a Glide bitmap load into a suspended coroutine. Whichever of ready or failed fires first
 * resumes the continuation, with the bitmap or with null.
 */
package loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A Glide target that resumes [continuation] once: with the bitmap, or null when loading fails. */
class ContinuationTarget(private val continuation: Continuation<Bitmap?>) : CustomTarget<Bitmap>() {
    /**
     * Guards against resuming a second time, because a continuation throws when it is resumed
     * twice.
     */
    private var resumed = false

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (!resumed) { resumed = true; continuation.resume(resource) }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (!resumed) { resumed = true; continuation.resume(null) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
