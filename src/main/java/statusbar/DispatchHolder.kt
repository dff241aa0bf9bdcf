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

    /** Holds [activity] as the screen in front, then runs [action] (a bound method reference of it). */
    fun f(activity: Activity, action: () -> Any?) {
        attach(activity)
        action()
    }

    companion object {
        /** The shared holder, made on first use (app.navigation2.DefaultValueProvider kind 3, as s.b). */
        @JvmField
        var i: DispatchHolder? = null
    }
}
