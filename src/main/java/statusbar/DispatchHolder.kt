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
        val instance: DispatchHolder by lazy { DispatchHolder() }
    }
}
