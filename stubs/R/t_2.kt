// Stand-in name: the shrunk build's Camera2CameraImpl as its session callbacks read it (a the use-case attachments, z
// the state, h the camera info, n the capture session; q logs, C sets the state, D moves on); plain stand-in.
package R

import android.util.Log

class t_2 {
    @JvmField val a = Attachments()
    @JvmField var z: Int = 0
    @JvmField val h = Info()
    @JvmField val n = Session()

    fun q(message: String, cause: Throwable?) {
        Log.d("Camera2CameraImpl", message, cause)
    }

    fun C(state: Int, error: Y.e_2?, notify: Boolean) {
        z = state
    }

    fun D(state: Int) {
        z = state
    }

    class Attachments {
        fun v(): Collection<a0.b0_2> = emptyList()
    }

    class Info {
        @JvmField var a_3: String = ""
    }

    class Session {
        @JvmField var a_3: Int = 0
    }
}
