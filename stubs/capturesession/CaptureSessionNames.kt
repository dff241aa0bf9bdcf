// Stand-in names: camera2 capture session callbacks under the recovered build's names (the bridge holding a state
// callback; onSurfacePrepared hands on to it); plain stand-ins.
package capturesession

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

class StateCallbackBridge(@JvmField val callback: CameraCaptureSession.StateCallback?)

object SessionCallbacks {
    @JvmStatic
    fun onSurfacePrepared(callback: CameraCaptureSession.StateCallback?, session: CameraCaptureSession, surface: Surface) {
        callback?.onSurfacePrepared(session, surface)
    }
}
