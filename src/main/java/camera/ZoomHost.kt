package camera

import android.widget.SeekBar
import androidx.camera.lifecycle.LifecycleCamera
import java.io.File

/**
 * The camera screen as the capture and zoom code sees it. capture takes a picture into [file] and
 * gives its path (or the failure); the zoom listeners read and set the bound camera's zoom
 * ([zoomController]), keep the ratio the seek bar set ([zoomRatio]) and skip the seek bar change a
 * pinch made ([skipProgressChange]).
 */
interface ZoomHost {
    suspend fun capture(file: File): Result<String>

    fun zoomController(): LifecycleCamera

    var skipProgressChange: Boolean

    val zoomSeekBar: SeekBar?

    var zoomRatio: Float?
}
