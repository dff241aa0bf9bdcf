// Stand-in name: the shrunk build's Crashlytics controller as the cached-reports step reads it (m the report sender,
// e the settings holder, q the unsent-reports task source; a checks it is set up); plain stand-in.
package Ue

import com.google.android.gms.tasks.TaskCompletionSource

class l_2 {
    @JvmField val m = Sender()
    @JvmField val e = Settings()
    @JvmField val q = TaskCompletionSource<Any?>()

    class Sender {
        fun i(settings: Any?, executor: Any?) {}
    }

    class Settings {
        @JvmField var a: Any? = null
    }

    companion object {
        @JvmStatic
        fun a(controller: l_2) {
            checkNotNull(controller)
        }
    }
}
