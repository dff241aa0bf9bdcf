// Stand-in names: CameraX camera2 internals under the recovered build's names (a camera with its session callback
// registry, its zoom state holder and the zoom applier); plain stand-ins.
package cameraimpl

import android.util.ArrayMap

class CameraHandle {
    @JvmField val callbackRegistry = Registry()

    fun requestUpdate() {}

    class Registry {
        @JvmField val callbacks: HashSet<Any?> = HashSet()
        @JvmField val executors: ArrayMap<Any?, Any?> = ArrayMap()
    }
}

class RoomHolder {
    @JvmField var zoom: Float = 1f

    fun setZoom(ratio: Float) {
        zoom = ratio
    }
}

class ZoomImpl {
    fun applyZoom(ratio: Float, completer: app.concurrent.futures.ResultCompleter) {
        completer.set(null)
    }
}
