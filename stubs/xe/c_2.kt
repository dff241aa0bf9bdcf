// Stand-in name: the shrunk build's CameraXExecutors; J() is mainThreadExecutor, handed on to camera-core.
package xe

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

object c_2 {
    @JvmStatic
    fun J(): Executor = CameraXExecutors.mainThreadExecutor()
}
