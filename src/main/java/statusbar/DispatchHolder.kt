package statusbar

import android.app.Activity
import java.lang.ref.WeakReference

/** The shared holder of the screen in front (the preview attaches itself when it shows). */
class DispatchHolder {
    private var current: WeakReference<Activity>? = null

    val activity: Activity? get() = current?.get()

    fun attach(activity: Activity) {
        current = WeakReference(activity)
    }

    companion object {
        /** The shared holder, made on first use (app.navigation2.DefaultValueProvider kind 3, as s.b). */
        @JvmField
        var i: DispatchHolder? = null
    }
}
