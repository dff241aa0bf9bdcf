package adevents

import com.google.firebase.messaging.r_2

/**
 * An ad event for its listener (the kinds of the class-merged app.ads.LambdaDispatcher, which
 * stays out): 20 and 21 no internet (onLoadFailed, the native slots'), 26 clicked (onClosed, the
 * app's click hook), 27 impression (onShown), 28 closed (onOpened), any other (29) loaded
 * (onClicked, the app's load hook).
 */
class AdEvent(val kind: Int) : (Any?) -> Any? {
    override fun invoke(listener: Any?): Any? {
        val callback = listener as AdEventListener
        when (kind) {
            20, 21 -> callback.onLoadFailed(r_2("No internet connected"))
            26 -> callback.onClosed()
            27 -> callback.onShown()
            28 -> callback.onOpened()
            else -> callback.onClicked()
        }
        return Unit
    }
}
