// Stand-in names: the shrunk build's camera internals: B_2 a camera with its pending surface generation (n, B, F),
// e_2 a camera state error (code, cause); plain stand-ins.
package Y

import java.util.concurrent.atomic.AtomicReference

class B_2 {
    @JvmField val n = AtomicReference<Any?>()
    private var generation = 0

    fun B(): Int = generation

    fun F() {
        generation++
    }
}

class e_2(@JvmField val code: Int, @JvmField val cause: Throwable?)

/** CameraX's default camera selectors under the shrunk build's names: b the front camera, c the back one. */
object n_2 {
    @JvmField val b: androidx.camera.core.CameraSelector = androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
    @JvmField val c: androidx.camera.core.CameraSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
}
