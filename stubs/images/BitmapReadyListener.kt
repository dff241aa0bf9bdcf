// Stand-in for an SDK-internal image-ready listener of the merged support class. Plain stand-in.
package images

import android.graphics.Bitmap
import imagerequest.ImageRequest

interface BitmapReadyListener {
    fun onBitmapReady(request: ImageRequest, bitmap: Bitmap)
}
