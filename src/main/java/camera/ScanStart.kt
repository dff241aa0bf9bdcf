package camera

import app.garden.holder.ScanPipelineSuspendLambda
import kotlinx.coroutines.coroutineScope

/**
 * Recognises the picture at [path] for the camera's argument and puts the result in the scan state
 * (ScanPipelineSuspendLambda kind 4).
 */
internal suspend fun CameraViewModel.startScan(path: String) {
    coroutineScope { ScanPipelineSuspendLambda(this@startScan, path, 4).invoke(this) }
}
